// Stand-in for a Material helper under a generated name: reads a boolean theme attribute.
package Y6;

import android.content.Context;
import android.util.TypedValue;

public final class l_2 {
    private l_2() {
    }

    public static boolean y(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
