// Stand-in for the navigation library's image animator creators under a generated name: kind 0 the
// image alpha, 1 the image level.
package U5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import l5.o_2;

public class j_2 extends h_2<ImageView> {
    public final int kind;

    public j_2(View a, View b, int kind) {
        super(a, b);
        this.kind = kind;
    }

    @Override
    public Animator a(o_2 options) {
        return ObjectAnimator.ofInt(a, kind == 0 ? "imageAlpha" : "imageLevel", value((ImageView) b), value((ImageView) a));
    }

    @Override
    public boolean c(View from, View to) {
        return value((ImageView) from) != value((ImageView) to);
    }

    private int value(ImageView view) {
        if (kind == 0) {
            return view.getImageAlpha();
        }
        return view.getDrawable() == null ? 0 : view.getDrawable().getLevel();
    }
}
