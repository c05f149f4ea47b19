// Stand-in for Fresco's Preconditions: fails on a broken state.
package base;

public final class StateChecks {
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }
}
