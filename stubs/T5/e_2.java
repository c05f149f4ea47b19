// Stand-in for the navigation library's transition end listener under a generated name: at the end,
// kind 0 puts the moved views back, kind 1 shows the shared elements' views left behind.
package T5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.wrapper.PayloadHolder;

public class e_2 extends AnimatorListenerAdapter {
    public final PayloadHolder holder;
    public final g_2 transitions;
    public final int kind;

    public e_2(PayloadHolder holder, g_2 transitions, int kind) {
        this.holder = holder;
        this.transitions = transitions;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) {
            PayloadHolder.restoreViews(holder, transitions);
        } else {
            for (h_2 shared : transitions.a) {
                shared.d().setVisibility(View.VISIBLE);
            }
        }
    }
}
