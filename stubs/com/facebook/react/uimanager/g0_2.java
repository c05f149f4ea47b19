// Stand-in for React Native's UIManagerModuleConstants under a generated name: the default bubbling (a)
// and direct (b) event types.
package com.facebook.react.uimanager;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds three bubbling and two direct event types, far fewer than React Native's defaults.
 */
public final class g0_2 {
    public static final Map a = new HashMap();
    public static final Map b = new HashMap();

    static {
        a.put("topChange", phased("onChange"));
        a.put("topTouchStart", phased("onTouchStart"));
        a.put("topTouchEnd", phased("onTouchEnd"));
        b.put("topLayout", registration("onLayout"));
        b.put("topLoadingFinish", registration("onLoadingFinish"));
    }

    private g0_2() {
    }

    private static Map phased(String name) {
        Map names = new HashMap();
        names.put("bubbled", name);
        names.put("captured", name + "Capture");
        Map entry = new HashMap();
        entry.put("phasedRegistrationNames", names);
        return entry;
    }

    private static Map registration(String name) {
        Map entry = new HashMap();
        entry.put("registrationName", name);
        return entry;
    }
}
