// Stand-in for react-native-navigation's NavigationTurboModule: the JS module RNNTurboModule.
package com.reactnativenavigation.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Has no command methods, while the library's module carries the navigation commands.
 */
public class NavigationTurboModule extends ReactContextBaseJavaModule {
    public final l5.A_2 reactGateway;

    public NavigationTurboModule(ReactApplicationContext reactContext, l5.A_2 reactGateway) {
        super(reactContext);
        this.reactGateway = reactGateway;
    }

    @Override
    public String getName() {
        return "RNNTurboModule";
    }
}
