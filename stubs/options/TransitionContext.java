// Stand-in for the navigation library's options of one stack animation: the content's flags, its
// enter and exit animations, and prepared element transitions (custom).
package options;

import params.Param;

public class TransitionContext {
    public Object content = new AnimationOptions();
    public AnimationOptions animations = new AnimationOptions();
    public Param custom = new Param(null);
}
