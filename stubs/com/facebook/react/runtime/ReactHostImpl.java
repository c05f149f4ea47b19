// Stand-in for React Native's ReactHostImpl: starting it makes one ReactInstance from the delegate's
// packages, hands it the JS bundle and passes the activity's lifecycle and results to its context.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.ComponentFactory;

public class ReactHostImpl implements ReactHost {

    private final Context context;
    private final ReactHostDelegate delegate;
    public final ComponentFactory componentFactory;
    private ReactInstance instance;

    public ReactHostImpl(Context context, ReactHostDelegate delegate, ComponentFactory componentFactory) {
        this.context = context;
        this.delegate = delegate;
        this.componentFactory = componentFactory;
    }

    public final void g(String method, String message) {
        Log.d("ReactHost", method + ": " + message);
    }

    /**
     * Builds the instance at once on the calling thread, unlike React Native's asynchronous start.
     * If the bundle step throws after the instance is set, later calls still return early.
     */
    @Override
    public synchronized void start() {
        if (instance != null) {
            return;
        }
        try {
            g("start()", "Creating ReactInstance");
            instance = new ReactInstance(new ReactApplicationContext(context), delegate.getReactPackages());
            new app.storage.DeferredBlock(this, 5, delegate.getJsBundleLoader()).invoke(instance);
        } catch (Exception e) {
            delegate.handleInstanceException(e);
        }
    }

    public synchronized ReactInstance getReactInstance() {
        return instance;
    }

    @Override
    public synchronized ReactContext getCurrentReactContext() {
        return instance == null ? null : instance.getContext();
    }

    @Override
    public void onHostResume(Activity activity) {
        ReactContext reactContext = getCurrentReactContext();
        if (reactContext != null) {
            reactContext.onHostResume(activity);
        }
    }

    @Override
    public void onHostDestroy(Activity activity) {
        ReactContext reactContext = getCurrentReactContext();
        if (reactContext != null && reactContext.getCurrentActivity() == activity) {
            reactContext.onHostDestroy();
        }
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ReactContext reactContext = getCurrentReactContext();
        if (reactContext != null) {
            reactContext.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
