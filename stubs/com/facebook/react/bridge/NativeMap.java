// Stand-in for React Native's NativeMap: the map type that crosses to the JS runtime, kept here in a HashMap.
package com.facebook.react.bridge;

import java.util.HashMap;

public abstract class NativeMap {
    protected final HashMap<String, Object> values = new HashMap<>();

    @Override
    public String toString() {
        return values.toString();
    }
}
