// Stand-in for the navigation library's event emitter under a generated name: sends an event to JS
// through the device event emitter of the React context.
package s5;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class a_2 {
    public final ReactContext reactContext;

    public a_2(ReactContext reactContext) {
        this.reactContext = reactContext;
    }

    public void a(String eventName, WritableMap data) {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
    }
}
