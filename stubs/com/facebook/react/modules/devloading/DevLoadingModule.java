// Stand-in for React Native's DevLoadingModule: b() hides the dev loading view, here a shown flag.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public boolean loadingViewShown;

    public static void b(DevLoadingModule module) {
        module.loadingViewShown = false;
    }
}
