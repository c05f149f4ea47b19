// Stand-in for React Native's ReactContext: the context of a running React instance. With no JS engine
// here, calls on JS modules (such as emitted device events) are kept in jsCalls in the order made.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.runtime.ReactInstance;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public class ReactContext extends ContextWrapper {
    /** One call made on a JS module: its interface, method and arguments. */
    public static final class JSCall {
        public final Class<?> module;
        public final String method;
        public final Object[] args;

        JSCall(Class<?> module, String method, Object[] args) {
            this.module = module;
            this.method = method;
            this.args = args == null ? new Object[0] : args;
        }
    }

    public final List<JSCall> jsCalls = Collections.synchronizedList(new ArrayList<>());
    private final CopyOnWriteArraySet<ActivityEventListener> activityEventListeners = new CopyOnWriteArraySet<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private ReactInstance reactInstance;

    public ReactContext(Context base) {
        super(base);
    }

    public void initializeWithInstance(ReactInstance instance) {
        this.reactInstance = instance;
    }

    public boolean hasActiveReactInstance() {
        return reactInstance != null;
    }

    /**
     * Every call gives a new proxy that never reaches JS: each non-Object method is only appended
     * to jsCalls and returns null, and Object methods such as toString run on this context
     * instead.
     */
    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        return (T) Proxy.newProxyInstance(moduleInterface.getClassLoader(), new Class<?>[]{moduleInterface},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    jsCalls.add(new JSCall(moduleInterface, method.getName(), args));
                    return null;
                });
    }

    public NativeModule getNativeModule(String name) {
        return reactInstance == null ? null : reactInstance.getNativeModule(name);
    }

    public Collection<NativeModule> getNativeModules() {
        return reactInstance == null ? Collections.emptyList() : reactInstance.getNativeModules();
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * Only keeps the activity, weakly; unlike React Native, no lifecycle listeners are told and no
     * lifecycle state changes.
     */
    public void onHostResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    public void onHostDestroy() {
        currentActivity = new WeakReference<>(null);
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.remove(listener);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
