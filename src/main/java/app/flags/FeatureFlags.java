package app.flags;

public final class FeatureFlags {
    /** The flags in force; the defaults until the host sets others. View recycling is off by default. */
    public static volatile FeatureFlagAccessor accessor = new FeatureFlagAccessor(false);

    private FeatureFlags() {
    }
}
