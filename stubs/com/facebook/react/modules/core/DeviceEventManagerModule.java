// Stand-in for React Native's DeviceEventManagerModule: its RCTDeviceEventEmitter is the JS module that
// native code emits device events through.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

public class DeviceEventManagerModule {
    public interface RCTDeviceEventEmitter extends JavaScriptModule {
        void emit(String eventName, Object data);
    }

    /** Hands a back press that JS did not handle to the activity's default handling. */
    public static void a(app.backpress.BackPressHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }
}
