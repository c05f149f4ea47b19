package app.storage;

import H6.u_2;
import H6.v_2;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

public final class PromiseErrorContinuation extends m6.a_2 implements v_2 {
    public final Promise promise;

    public PromiseErrorContinuation(Promise promise) {
        super(u_2.h);
        this.promise = promise;
    }

    @Override // H6.v_2
    public final void h0(Throwable throwable) {
        WritableMap createMap = Arguments.createMap();
        createMap.putString("type", "LegacyStorageException");
        // Falls back from getMessage to getLocalizedMessage and then to text built from the
        // throwable, so "message" is never null.
        String message = throwable.getMessage();
        if (message == null) {
            message = throwable.getLocalizedMessage();
            if (message == null) {
                message = "Unknown LegacyAsyncStorage error: " + throwable;
            }
        }
        createMap.putString("message", message);
        // Rejects with code AsyncStorageError and passes the map as user info.
        this.promise.reject("AsyncStorageError", throwable, createMap);
    }
}
