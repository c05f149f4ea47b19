/*
 * Reads per-context layout values once, at construction: a tablet flag and the top, bottom and
 * side insets. Each comes from a helper given the context, an id and false or 0. The display
 * density is read as well. All fields are final, so a new instance is needed when the context's
 * values change.
 */
package ui.metrics;

import Y6.l_2;

import android.content.Context;

import i0.w_2;

public final class LayoutMetrics {
    /**
     * Math.round returns the long 5, which is cast to the int 5.
     */
    public static final int ROUNDED_FIVE = (int) Math.round(5.1000000000000005);
    public final float density;
    public final int sideInset;
    public final boolean tablet;
    public final int topInset;
    public final int bottomInset;

    public LayoutMetrics(Context context) {
        boolean tablet = l_2.y(context, 2130968981, false);
        int topInset = w_2.s(context, 2130968980, 0);
        int bottomInset = w_2.s(context, 2130968979, 0);
        int sideInset = w_2.s(context, 2130968852, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.tablet = tablet;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.sideInset = sideInset;
        this.density = density;
    }
}
