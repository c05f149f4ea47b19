// Stand-in for the navigation library's shared-element listener under a generated name: kind 3 shows
// the moved view when its animation starts.
package H0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class c_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 3) {
            ((T5.h_2) owner).c().setVisibility(View.VISIBLE);
        }
    }
}
