// Stand-in for React Native's DevSettingsModule: a() asks for the JS bundle to be reloaded; with no dev
// support here the request is only marked.
package com.facebook.react.modules.debug;

public class DevSettingsModule {
    public boolean reloadRequested;

    public static void a(DevSettingsModule module) {
        module.reloadRequested = true;
    }
}
