// Stand-in for the navigation library's view property animator creators under a generated name: kind 0
// x and 1 y (from where the other view is in the window), 2 width and 3 height (as scale), 4 rotation,
// 5 alpha, 6 elevation.
package U5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import l5.o_2;

public class a_2 extends h_2<View> {
    private static final Property<View, Float>[] PROPERTIES = new Property[]{View.TRANSLATION_X, View.TRANSLATION_Y,
            View.SCALE_X, View.SCALE_Y, View.ROTATION, View.ALPHA, View.TRANSLATION_Z};
    public final int kind;

    public a_2(View a, View b, int kind) {
        super(a, b);
        this.kind = kind;
    }

    @Override
    public Animator a(o_2 options) {
        return ObjectAnimator.ofFloat(a, PROPERTIES[kind], start(a, b), end(a));
    }

    @Override
    public boolean c(View from, View to) {
        return start(from, to) != end(from);
    }

    private float start(View view, View other) {
        switch (kind) {
            case 0:
                return I1.a_2.u(other).x - I1.a_2.u(view).x + view.getTranslationX();
            case 1:
                return I1.a_2.u(other).y - I1.a_2.u(view).y + view.getTranslationY();
            case 2:
                return view.getWidth() == 0 ? 1f : (float) other.getWidth() / view.getWidth();
            case 3:
                return view.getHeight() == 0 ? 1f : (float) other.getHeight() / view.getHeight();
            default:
                return PROPERTIES[kind].get(other);
        }
    }

    private float end(View view) {
        return PROPERTIES[kind].get(view);
    }
}
