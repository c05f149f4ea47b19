// Stand-in for the navigation library's background colour animator creator under a generated name.
package U5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import l5.o_2;

public class k_2 extends h_2<View> {
    public k_2(View a, View b) {
        super(a, b);
    }

    @Override
    public Animator a(o_2 options) {
        return ObjectAnimator.ofArgb(a, "backgroundColor", color(b), color(a));
    }

    @Override
    public boolean c(View from, View to) {
        return from.getBackground() instanceof ColorDrawable && to.getBackground() instanceof ColorDrawable && color(from) != color(to);
    }

    private static int color(View view) {
        return view.getBackground() instanceof ColorDrawable ? ((ColorDrawable) view.getBackground()).getColor() : 0;
    }
}
