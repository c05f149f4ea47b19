// Stand-in for React Native's NativeModule: a native module that the host registers by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();

    void invalidate();
}
