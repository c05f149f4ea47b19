// Stand-in for React Native's JavaTimerManager: while paused with no headless task running (p), a()
// takes off its frame callback and b() its idle callback.
package com.facebook.react.modules.core;

import com.facebook.react.bridge.ReactContext;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
    public final ReactContext h;
    public final AtomicBoolean p = new AtomicBoolean();
    public final AtomicBoolean paused = new AtomicBoolean();
    public boolean frameCallbackPosted;
    public boolean idleCallbackPosted;

    public JavaTimerManager(ReactContext context) {
        this.h = context;
    }

    public void a() {
        if (paused.get() && !p.get()) {
            frameCallbackPosted = false;
        }
    }

    public void b() {
        if (paused.get() && !p.get()) {
            idleCallbackPosted = false;
        }
    }
}
