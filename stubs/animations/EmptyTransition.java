// Stand-in for the navigation library's default stack animation: the screen fades in on enter and adds
// nothing on exit.
package animations;

import options.TransitionContext;

public final class EmptyTransition {
    public static final TransitionContext DEFAULT = new TransitionContext();

    static {
        DEFAULT.animations.enter = new AnimatorFactory("alpha", 0f, 1f, 300L);
    }

    private EmptyTransition() {
    }
}
