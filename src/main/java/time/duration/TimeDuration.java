/*
 * Packs milliseconds plus nanoseconds into one long, stored as nanoseconds shifted left one bit
 * when in range and otherwise in DurationConversions' millisecond form.
 */
package time.duration;

import time.convert.DurationConversions;

public abstract class TimeDuration implements Comparable {

    public static final int ZERO = 0;

    /**
     * Worked example: millis 5 and nanos 2,500,000 give ms 2, ns 500,000 and total 7, which
     * returns (7,000,000 + 500,000) << 1 = 15,000,000. The addition binds before the shift, so the
     * whole sum is shifted.
     */
    public static final long plus(long millis, long nanos) {
        long unitDiff = 1000000;
        long ms = nanos / unitDiff;
        long ns = nanos - (ms * unitDiff);
        long totalMillis = millis + ms;
        // totals in this millisecond range still fit when stored as nanoseconds
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            return totalMillis * unitDiff + ns << 1;
        }
        return DurationConversions.fromMillis(DurationConversions.clampMillis(totalMillis));
    }

    public static final long POS_INFINITY = DurationConversions.fromMillis(Long.MAX_VALUE >> 1);
    public static final long NEG_INFINITY = DurationConversions.fromMillis(-(Long.MAX_VALUE >> 1));

    public static final boolean isInfinite(long value) {
        return value == POS_INFINITY || value == NEG_INFINITY;
    }
}
