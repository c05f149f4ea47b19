// Stand-in for the navigation library's animation of one view: one property from a value to a value;
// without a property the given default animation is used.
package animations;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class AnimatorFactory {
    public final String property;
    public final float from;
    public final float to;
    public final long duration;
    public boolean enabled = true;

    public AnimatorFactory(String property, float from, float to, long duration) {
        this.property = property;
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    public boolean hasValue() {
        return property != null;
    }

    /** Set and not turned off. */
    public boolean isEnabled() {
        return enabled && hasValue();
    }

    /** This animation of the view, or the default when none is set. */
    public Animator createAnimator(View view, AnimatorSet defaultAnimation) {
        return hasValue() ? ObjectAnimator.ofFloat(view, property, from, to).setDuration(duration) : defaultAnimation;
    }
}
