// Stand-in for the AsyncStorage library's AsyncStorageModule: the JS module RNAsyncStorage. It opens the
// legacy store (LegacyStorageScope) and reads and writes it for JS, settling a promise.
package org.asyncstorage;

import app.storage.LegacyStorageScope;
import app.storage.PromiseErrorContinuation;
import app.storage.StorageEntry;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class AsyncStorageModule extends ReactContextBaseJavaModule {
    public final LegacyStorageScope legacy;

    public AsyncStorageModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.legacy = new LegacyStorageScope(reactContext);
    }

    @Override
    public String getName() {
        return "RNAsyncStorage";
    }

    /** Resolves a map of the keys found to their values. */
    @ReactMethod
    public void getValues(List<String> keys, Promise promise) {
        launch(promise, step -> legacy.storage.r(keys, step), entries -> {
            WritableMap map = Arguments.createMap();
            for (Object entry : (List<?>) entries) {
                map.putString(((StorageEntry) entry).key, ((StorageEntry) entry).value);
            }
            return map;
        });
    }

    @ReactMethod
    public void setValues(ReadableMap values, Promise promise) {
        List<StorageEntry> entries = new ArrayList<>();
        for (Map.Entry<String, Object> value : values.toHashMap().entrySet()) {
            entries.add(new StorageEntry(value.getKey(), (String) value.getValue()));
        }
        launch(promise, step -> legacy.storage.s(entries, step), unit -> null);
    }

    /** Runs call in the store's scope; its result, made by answer, resolves the promise, a failure rejects it. */
    private void launch(Promise promise, Function1<Continuation<Object>, Object> call, Function1<Object, Object> answer) {
        Function2<Object, Continuation<? super Unit>, Object> block = (scope, continuation) -> {
            Step step = new Step(continuation, promise, answer);
            Object result = call.invoke(step);
            return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : step.invokeSuspend(result);
        };
        BuildersKt.launch(legacy, new PromiseErrorContinuation(promise), CoroutineStart.DEFAULT, block);
    }

    private static final class Step extends ContinuationImpl {
        private final Promise promise;
        private final Function1<Object, Object> answer;

        Step(Continuation completion, Promise promise, Function1<Object, Object> answer) {
            super(completion);
            this.promise = promise;
            this.answer = answer;
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            promise.resolve(answer.invoke(result));
            return Unit.INSTANCE;
        }
    }
}
