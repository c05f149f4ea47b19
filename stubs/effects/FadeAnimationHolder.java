// Stand-in for a looping fade effect: holds its view and animator; reset shows the view again.
package effects;

import android.animation.Animator;
import android.view.View;

public class FadeAnimationHolder {
    public final View view;
    public final Animator animator;

    public FadeAnimationHolder(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    public void reset() {
        view.setAlpha(1f);
    }
}
