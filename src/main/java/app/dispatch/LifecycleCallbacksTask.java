package app.dispatch;

import android.app.Application;

/**
 * The two steps that TaskRunnable posts around a recreation: kind 0 gives the callbacks the token
 * of the activity being recreated, kind 1 unregisters them from the application.
 */
public final class LifecycleCallbacksTask implements Runnable {
    private final int kind;
    private final Application application;
    private final RecreationLifecycleCallbacks callbacks;
    private final Object token;

    public LifecycleCallbacksTask(RecreationLifecycleCallbacks callbacks, int kind, Object token) {
        this.kind = kind;
        this.application = null;
        this.callbacks = callbacks;
        this.token = token;
    }

    public LifecycleCallbacksTask(Application application, RecreationLifecycleCallbacks callbacks, int kind, boolean unused) {
        this.kind = kind;
        this.application = application;
        this.callbacks = callbacks;
        this.token = null;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callbacks.currentlyRecreatingToken = token;
        } else {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }
}
