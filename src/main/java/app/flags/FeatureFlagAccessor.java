package app.flags;

/** The values of the feature flags in force. */
public final class FeatureFlagAccessor {
    private final boolean viewRecycling;

    public FeatureFlagAccessor(boolean viewRecycling) {
        this.viewRecycling = viewRecycling;
    }

    public boolean enableViewRecycling() {
        return viewRecycling;
    }
}
