// Stand-in for React Native's ReactMarker: logs performance markers to Android's log.
package com.facebook.react.bridge;

import android.util.Log;

public final class ReactMarker {
    private ReactMarker() {
    }

    public static void logMarker(ReactMarkerConstants name, int instanceKey) {
        Log.d("ReactMarker", name + " " + instanceKey);
    }

    public static void logMarker(ReactMarkerConstants name, String tag) {
        Log.d("ReactMarker", name + " " + tag);
    }
}
