// Stand-in for React Native's ReactHostDelegate: what a React host starts from.
package com.facebook.react.runtime;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JSBundleLoader;

import java.util.List;

public interface ReactHostDelegate {
    String getJsMainModulePath();

    JSBundleLoader getJsBundleLoader();

    List<ReactPackage> getReactPackages();

    void handleInstanceException(Exception error);
}
