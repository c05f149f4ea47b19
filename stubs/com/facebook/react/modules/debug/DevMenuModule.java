// Stand-in for React Native's DevMenuModule: a() shows the developer menu; with no dev support here it
// is only marked shown.
package com.facebook.react.modules.debug;

public class DevMenuModule {
    public boolean menuShown;

    public static void a(DevMenuModule module) {
        module.menuShown = true;
    }
}
