package app.rounded;

import android.content.res.Resources;

import kotlin.Pair;

public abstract class RoundedCornerUtils {
    /**
     * 16 dp in pixels. On a 480 dpi screen that is 16 × 3 = 48.
     */
    public static final int defaultRadius = (int) (16.0f * (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f));

    /**
     * Returns a start/end pair of at most {@code limit} items, taken from the end of
     * {@code length} items when {@code fromEnd} is set, otherwise from the start.
     */
    public static final Pair<Integer, Integer> computeRange(int length, int limit, boolean fromEnd) {
        // Example: length 10 and limit 4 give 6 to 10 from the end, otherwise 0 to 4.
        return fromEnd ? new Pair<>(Math.max(0, length - limit), length) : new Pair<>(0, Math.min(limit, length));
    }
}
