// Stand-in for the navigation library's unit helper: dp to pixels for the context's display.
package units;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUnits {
    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dpToPxFloat(context, dp));
    }
}
