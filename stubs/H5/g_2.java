// Stand-in for the navigation library's transition start listener under a generated name: kind 1 shows
// the views of the element transitions when the set starts.
package H5;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class g_2 extends AnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public g_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 1) {
            for (T5.i_2 element : ((T5.g_2) owner).b) {
                element.a().setVisibility(View.VISIBLE);
            }
        }
    }
}
