package app.dispatch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * What recreating an activity below API 28 needs: the main thread's handler and the members of the
 * platform's ActivityThread, looked up once by reflection. A member that can't be found is null.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field tokenField = field("mToken");
    public static final Field mainThreadField = field("mMainThread");
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method legacyPerformStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    // Only API 26 and 27 relaunch through this method.
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private ActivityRecreator() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Stops the activity of token on the given ActivityThread, through whichever stop method exists. */
    static void performStop(Object activityThread, Object token) {
        try {
            if (performStopMethod != null) {
                performStopMethod.invoke(activityThread, token, false, "recreation");
            } else {
                legacyPerformStopMethod.invoke(activityThread, token, false);
            }
        } catch (Throwable t) {
            // The platform stops it itself, later
        }
    }
}
