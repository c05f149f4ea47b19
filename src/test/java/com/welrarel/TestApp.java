package com.welrarel;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as Android does and gives the modules that its packages registered. */
public final class TestApp {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final ReactApplicationContext context;

    private TestApp() {
        // The host is cached for the process; each test starts its own.
        z2.b_2.a = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        context = (ReactApplicationContext) app.getReactHost().getCurrentReactContext();
    }

    public static TestApp start() {
        return new TestApp();
    }

    @SuppressWarnings("unchecked")
    public <T extends NativeModule> T module(String name) {
        return (T) context.getNativeModule(name);
    }
}
