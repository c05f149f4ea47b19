/*
 * Turns an uncaught coroutine failure into a rejection of the captured promise, with code
 * AsyncStorageError and a map holding a type and a message. Because it is registered under
 * CoroutineExceptionHandler.Key, coroutines look it up as the context's exception handler.
 */
package app.storage;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PromiseErrorContinuation extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Promise promise;

    public PromiseErrorContinuation(Promise promise) {
        super(CoroutineExceptionHandler.Key);
        this.promise = promise;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        WritableMap userInfo = Arguments.createMap();
        userInfo.putString("type", "LegacyStorageException");
        String message = throwable.getMessage();
        // The message is taken from getMessage, then from getLocalizedMessage, and otherwise from
        // a fixed text plus the throwable's toString.
        if (message == null) {
            message = throwable.getLocalizedMessage();
            if (message == null) {
                message = "Unknown LegacyAsyncStorage error: " + throwable;
            }
        }
        userInfo.putString("message", message);
        this.promise.reject("AsyncStorageError", throwable, userInfo);
    }
}
