/*
 * Animator listener that recolors a host navigation view for one item index. When the animation
 * starts it paints the host's backgroundView with -7829368. When it ends it moves that color onto
 * the host itself and sets the backgroundView to 0. Both branches of mode run the same steps, so
 * mode does not change the behavior.
 */
package ui.animation;

import android.animation.Animator;

public final class AnimationDispatcher implements Animator.AnimatorListener {
    public final ColoredNavigationView host;
    public final int index;
    /**
     * Selects a branch in onAnimationStart and onAnimationEnd, but every value leads to the same
     * steps.
     */
    public final int mode;

    public AnimationDispatcher(ColoredNavigationView host, int index, int mode) {
        this.mode = mode;
        this.host = host;
        this.index = index;
    }

    private final void ignoreStart(Animator animation) { }

    private final void ignoreEnd(Animator animation) { }

    private final void ignoreCancel(Animator animation) { }

    private final void ignoreRepeat(Animator animation) { }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any mode value, not just 0, ends with the host colored and its backgroundView set to 0.
        switch (mode) {
            case 0: {
                // getClass throws NullPointerException when the item at index is null, so the
                // colors are changed only while that item exists.
                NavigationItem item = (NavigationItem) this.host.items.get(this.index);
                item.getClass();
                this.host.setBackgroundColor(-7829368);
                this.host.backgroundView.setBackgroundColor(0);
                return;
            }
            default: {
                NavigationItem item = (NavigationItem) this.host.items.get(this.index);
                item.getClass();
                this.host.setBackgroundColor(-7829368);
                this.host.backgroundView.setBackgroundColor(0);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The item lookup and null check come before the color change, so a missing item leaves
        // the backgroundView unchanged.
        switch (mode) {
            case 0: {
                NavigationItem item = (NavigationItem) this.host.items.get(this.index);
                item.getClass();
                this.host.backgroundView.setBackgroundColor(-7829368);
                return;
            }
            default: {
                NavigationItem item = (NavigationItem) this.host.items.get(this.index);
                item.getClass();
                this.host.backgroundView.setBackgroundColor(-7829368);
                return;
            }
        }
    }
}
