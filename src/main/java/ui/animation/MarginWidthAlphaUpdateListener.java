package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * One listener serves four animations, chosen by kind: 0 left margin, 1 width, 2 top margin, any
 * other value alpha. The kind is fixed at construction.
 */
public final class MarginWidthAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View target;

    public MarginWidthAlphaUpdateListener(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Every branch expects the animated value to be a Float. An animator producing ints throws
        // ClassCastException on the first update.
        switch (this.kind) {
            case 0:
                // Animates the left margin.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = this.target;
                // Views whose layout params carry no margins are left untouched instead of
                // failing.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // The float is truncated toward zero, so 12.9 gives a 12 px margin.
                    // requestLayout is needed because editing the params in place does not
                    // relayout.
                    marginLayoutParams.setMargins((int) floatValue, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                    view.requestLayout();
                    return;
                }
                return;
            case 1:
                // Animates the width.
                View view2 = this.target;
                ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                // Width is rounded, so 12.5 becomes 13. setLayoutParams triggers the relayout
                // here.
                layoutParams.width = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                view2.setLayoutParams(layoutParams);
                return;
            case 2:
                // Animates the top margin.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view3 = this.target;
                if (view3.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) view3.getLayoutParams();
                    marginLayoutParams2.setMargins(marginLayoutParams2.leftMargin, (int) floatValue2, marginLayoutParams2.rightMargin, marginLayoutParams2.bottomMargin);
                    view3.requestLayout();
                    return;
                }
                return;
            default:
                // Animates the alpha.
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.target.setAlpha(floatValue3);
                return;
        }
    }
}
