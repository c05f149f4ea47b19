// Stand-in for the navigation library's view animation options: enabled (and whether it was set),
// wait-for-render, and the enter and exit animations.
package options;

import animations.AnimatorFactory;
import params.LoadingState;

public class AnimationOptions {
    public boolean configured;
    public LoadingState enabled = new LoadingState(null);
    public LoadingState waitForRender = new LoadingState(null);
    public Object enter = new AnimatorFactory(null, 0f, 0f, 0L);
    public Object exit = new AnimatorFactory(null, 0f, 0f, 0L);
}
