/*
 * Applies each frame of a float ValueAnimator to one view property chosen by kind: left margin for
 * 0, width for 1, top margin for 2 and alpha for any other kind. Margins change only when the
 * layout params are MarginLayoutParams; they are edited in place and followed by requestLayout.
 * The animated value must be a Float, or the cast throws.
 */
package ui.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class MarginWidthAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final View target;

    public MarginWidthAlphaUpdateListener(int kind, View target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // Animates the left margin.
                float leftMargin = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (this.target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target.getLayoutParams();
                    // The float is truncated, so 12.9 gives a 12 px left margin. The other three
                    // margins keep their values.
                    marginLayoutParams.setMargins((int) leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                    this.target.requestLayout();
                    return;
                }
                // Views whose layout params carry no margins ignore the update.
                return;
            case 1:
                // Animates the width.
                ViewGroup.LayoutParams layoutParams = this.target.getLayoutParams();
                // Width is rounded instead, so 12.5 gives 13 and 12.4 gives 12.
                layoutParams.width = Math.round(((Float) valueAnimator.getAnimatedValue()).floatValue());
                // setLayoutParams itself requests a new layout, so this branch does not call
                // requestLayout.
                this.target.setLayoutParams(layoutParams);
                return;
            case 2:
                // Animates the top margin.
                float topMargin = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                if (this.target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.target.getLayoutParams();
                    // Truncated like the left margin, so 7.8 gives 7.
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, (int) topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                    this.target.requestLayout();
                    return;
                }
                return;
            default:
                // Animates the alpha.
                this.target.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
