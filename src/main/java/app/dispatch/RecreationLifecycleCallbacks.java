package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches one activity that is being recreated below API 28. Those platforms may destroy a paused
 * activity without stopping it; when the old instance pauses after it was destroyed and before it
 * started again, its stop is run first thing on the main thread.
 */
public final class RecreationLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated, set by LifecycleCallbacksTask kind 0. */
    Object currentlyRecreatingToken;
    private Activity activity;
    private final int recreatingHashCode;
    private boolean started;
    private boolean destroyed;
    private boolean stopQueued;

    public RecreationLifecycleCallbacks(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Object token = currentlyRecreatingToken;
        if (!destroyed || started || stopQueued || token == null || activity.hashCode() != recreatingHashCode) {
            return;
        }
        try {
            Object activityThread = ActivityRecreator.mainThreadField.get(activity);
            stopQueued = true;
            currentlyRecreatingToken = null;
            ActivityRecreator.mainHandler.postAtFrontOfQueue(() -> ActivityRecreator.performStop(activityThread, token));
        } catch (Throwable t) {
            // Left to the platform
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }
}
