// Stand-in for a library helper class under a generated name (AndroidX core's permission check and others).
package I1;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    /** The permission check: what the context's checkSelfPermission answers. */
    public static int d(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
