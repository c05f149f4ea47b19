// Stand-in for the navigation library's transition animator creator: the animator set of a screen
// change's element transitions (the options' custom value), here each view fading in, shown at the start.
package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.transition.AnimatorCallback;
import options.TransitionContext;
import sharedelements.ElementTransition;
import sharedelements.ElementTransitionSet;
import viewcontrollers.ListItem;

public class AnimatorBuilder {
    /** May suspend: then it returns COROUTINE_SUSPENDED and later resumes the caller's continuation with the set. */
    public Object buildAnimator(TransitionContext options, AnimatorFactory fade, ListItem from, ListItem to, Object continuation) {
        ElementTransitionSet elements = (ElementTransitionSet) options.custom.get();
        List<Animator> animators = new ArrayList<>();
        for (Object transition : elements.transitions) {
            animators.add(ObjectAnimator.ofFloat(((ElementTransition) transition).getView(), View.ALPHA, 0f, 1f));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(new AnimatorCallback(1, elements));
        return set;
    }
}
