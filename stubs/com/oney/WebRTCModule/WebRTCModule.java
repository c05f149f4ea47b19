// Stand-in for react-native-webrtc's WebRTCModule: sendEvent() emits a device event to JS.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Only emits device events; unlike the library's module, it is no React native module.
 */
public class WebRTCModule {
    private final ReactContext reactContext;

    public WebRTCModule(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void sendEvent(String eventName, WritableMap params) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
