package time.duration;

/**
 * Whether assertions are enabled for the duration classes: 1 if so, else 0.
 */
public final class DurationSupport {
    public static final int flag = TimeDuration.class.desiredAssertionStatus() ? 1 : 0;

    private DurationSupport() {
    }
}
