/*
 * Defers the second half of a push or pop animation. It captures what the transition manager
 * needs. When run, it makes the screen's view fully opaque and passes the animator set, request,
 * screen, target and children to the manager's push or pop routine, chosen by kind.
 */
package app.transition;

import android.animation.AnimatorSet;

import java.util.ArrayList;

import viewcontrollers.ListItem;
import options.TransitionContext;

public final class AnimationEndRunnable implements Runnable {
    public final int kind;
    public final ListItem screen;
    public final TransitionManager manager;
    public final AnimatorSet animatorSet;
    public final TransitionContext request;
    public final ListItem target;
    public final ArrayList children;

    public AnimationEndRunnable(ListItem screen, TransitionManager manager, AnimatorSet set, TransitionContext transitionContext, ListItem target, ArrayList children, int kind) {
        this.kind = kind;
        this.screen = screen;
        this.manager = manager;
        this.animatorSet = set;
        this.request = transitionContext;
        this.target = target;
        this.children = children;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 continues a push and every other kind continues a pop. In both branches alpha is
        // set to 1 before the manager is called, so the screen view is opaque when its animation
        // starts.
        switch (this.kind) {
            case 0:
                this.screen.getView().setAlpha(1.0f);
                this.manager.animatePush(this.animatorSet, this.request, this.screen, this.target, this.children);
                return;
            default:
                this.screen.getView().setAlpha(1.0f);
                this.manager.animatePop(this.animatorSet, this.request, this.screen, this.target, this.children);
                return;
        }
    }
}
