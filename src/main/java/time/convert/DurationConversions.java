package time.convert;

/**
 * A duration is packed in a long: nanoseconds shifted left by one (low bit 0), or, outside the
 * nanosecond range, milliseconds shifted left by one with the low bit 1.
 */
public final class DurationConversions {
    /** Long.MAX_VALUE / 2 milliseconds, the infinite duration. */
    private static final long MAX_MILLIS = Long.MAX_VALUE >> 1;

    private DurationConversions() {
    }

    public static long fromMillis(long millis) {
        return (millis << 1) + 1;
    }

    public static long clampMillis(long millis) {
        return Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis));
    }
}
