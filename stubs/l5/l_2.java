// Stand-in for the navigation library's view animation options under a generated name: the property
// animations (f); c() plays them on a view, or gives the default when there are none.
package l5;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final List<L_2> f = new ArrayList<>();

    public Animator c(View view, AnimatorSet defaultAnimation) {
        if (f.isEmpty()) {
            return defaultAnimation;
        }
        AnimatorSet set = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (L_2 animation : f) {
            animators.add(animation.a(view));
        }
        set.playTogether(animators);
        return set;
    }
}
