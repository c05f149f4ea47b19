// Stand-in for the navigation library's transition animator creator: the animator set of a screen
// change's element transitions, here the animators prepared in the options' custom value.
package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.Collection;

import options.TransitionContext;
import viewcontrollers.ListItem;

public class AnimatorBuilder {
    /** May suspend: then it returns COROUTINE_SUSPENDED and resumes the continuation (a kotlin.coroutines.Continuation) with the set. */
    @SuppressWarnings("unchecked")
    public Object buildAnimator(TransitionContext options, AnimatorFactory fade, ListItem from, ListItem to, Object continuation) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether((Collection<Animator>) options.custom.get());
        return set;
    }
}
