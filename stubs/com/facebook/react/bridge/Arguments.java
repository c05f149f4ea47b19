// Stand-in for React Native's Arguments: makes the maps that native code sends to JS.
package com.facebook.react.bridge;

import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableNativeMap makeNativeMap(Map<?, ?> map) {
        WritableNativeMap nativeMap = new WritableNativeMap();
        if (map != null) {
            nativeMap.putAll(map);
        }
        return nativeMap;
    }
}
