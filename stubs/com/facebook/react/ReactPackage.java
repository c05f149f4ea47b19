// Stand-in for React Native's ReactPackage: a package that creates native modules and view managers.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    List<?> createViewManagers(ReactApplicationContext reactContext);
}
