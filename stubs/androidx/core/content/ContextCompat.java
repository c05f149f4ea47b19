// Stand-in for AndroidX core's ContextCompat (served only as an AAR, which Maven leaves off the
// compile class path): starts a service in the foreground where Android has that, and gives a
// drawable resource.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
