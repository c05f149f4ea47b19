// Stand-in for react-native-navigation's ModalViewManager: the view manager of RNNModalViewManager.
package com.reactnativenavigation.react.modal;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

public class ModalViewManager extends ViewManager {
    public final ReactApplicationContext reactContext;

    public ModalViewManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "RNNModalViewManager";
    }
}
