// Stand-in for the navigation library's animation of one view property under a generated name: from,
// to and its duration (h).
package l5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class L_2 {
    public final String property;
    public final float from;
    public final float to;
    public final n_2 h;

    public L_2(String property, float from, float to, Integer duration) {
        this.property = property;
        this.from = from;
        this.to = to;
        this.h = new n_2(duration);
    }

    public Animator a(View view) {
        return ObjectAnimator.ofFloat(view, property, from, to).setDuration(((Number) h.c(0)).longValue());
    }
}
