/*
 * A Promise for tests that keeps the last way it was settled. Every reject overload funnels into
 * one private method, and settled counts resolves and rejects together. Tests can therefore check
 * that a promise was settled once, or not at all.
 */
package com.welrarel;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/** A JS promise that keeps how it was settled. */
public final class RecordingPromise implements Promise {
    /**
     * Zero means unsettled. A later call increments it and overwrites the earlier fields.
     */
    public int settled;
    public Object value;
    public String code;
    public String message;
    public Throwable throwable;
    public WritableMap userInfo;

    @Override
    public void resolve(Object value) {
        settled++;
        this.value = value;
    }

    @Override
    public void reject(String code, String message) {
        reject(code, message, null, null);
    }

    @Override
    public void reject(String code, Throwable throwable) {
        reject(code, null, throwable, null);
    }

    @Override
    public void reject(String code, String message, Throwable throwable) {
        reject(code, message, throwable, null);
    }

    @Override
    public void reject(String code, Throwable throwable, WritableMap userInfo) {
        reject(code, null, throwable, userInfo);
    }

    @Override
    public void reject(Throwable throwable) {
        reject(null, null, throwable, null);
    }

    /**
     * Overloads pass null for the parts they lack. value is left as any earlier resolve set it.
     */
    private void reject(String code, String message, Throwable throwable, WritableMap userInfo) {
        settled++;
        this.code = code;
        this.message = message;
        this.throwable = throwable;
        this.userInfo = userInfo;
    }
}
