// Stand-in for the navigation library's end callback of a stack animation.
package options;

public class TransitionConfig {
    public final Runnable onEnd;

    public TransitionConfig(Runnable onEnd) {
        this.onEnd = onEnd;
    }
}
