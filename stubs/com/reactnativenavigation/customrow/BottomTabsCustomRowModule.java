// Stand-in for react-native-navigation's BottomTabsCustomRowModule: the JS module RNNBottomTabsCustomRowModule.
package com.reactnativenavigation.customrow;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class BottomTabsCustomRowModule extends ReactContextBaseJavaModule {
    public BottomTabsCustomRowModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNNBottomTabsCustomRowModule";
    }
}
