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

    /** A host in canonical form: IDN to ASCII, lower case; null when it is not a valid host. */
    public static String T(String host) {
        try {
            String ascii = java.net.IDN.toASCII(host).toLowerCase(java.util.Locale.US);
            return ascii.isEmpty() ? null : ascii;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Where the view is in its window. */
    public static android.graphics.Point u(android.view.View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new android.graphics.Point(location[0], location[1]);
    }
}
