// Stand-in for an HTTP client's platform logger: writes a message and its throwable to the log.
package Y6;

import android.util.Log;

public final class n_2 {
    private n_2() {
    }

    /** level is an android.util.Log priority (5 is WARN). */
    public static void i(String message, int level, Throwable t) {
        Log.println(level, "Http", message + '\n' + Log.getStackTraceString(t));
    }
}
