// Stand-in for the navigation library's stack animation options: push, pop and set-root.
package options;

public class AnimationsOptions {
    public TransitionContext push = new TransitionContext();
    public TransitionContext pop = new TransitionContext();
    public TransitionContext setStackRoot = new TransitionContext();

    public Object getEnterOptions() {
        return push;
    }

    public Object getExitOptions() {
        return pop;
    }
}
