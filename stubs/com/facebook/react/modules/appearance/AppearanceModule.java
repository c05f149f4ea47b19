// Stand-in for React Native's AppearanceModule: a() sets the app's night mode for a colour scheme, kept
// here in AppCompat's numbers (1 light, 2 dark, -1 follow the system).
package com.facebook.react.modules.appearance;

public class AppearanceModule {
    public static volatile int nightMode = -1;

    public static void a(String colorScheme) {
        nightMode = "dark".equals(colorScheme) ? 2 : "light".equals(colorScheme) ? 1 : -1;
    }
}
