package app.transition;

import android.animation.AnimatorSet;

import java.util.ArrayList;

import viewcontrollers.ListItem;
import options.TransitionContext;

/**
 * Kind 0 continues a push, and any other kind a pop. Both make the screen fully opaque before
 * handing over to the presenter.
 */
public final class AnimationEndRunnable implements Runnable {
    public final int kind;
    public final ListItem screen;
    public final TransitionManager presenter;
    public final AnimatorSet animatorSet;
    public final TransitionContext request;
    public final ListItem target;
    public final ArrayList children;

    public AnimationEndRunnable(ListItem screen1, TransitionManager transition1, AnimatorSet set, TransitionContext transitionContext, ListItem screen2, ArrayList arrayList, int i) {
        this.kind = i;
        this.screen = screen1;
        this.presenter = transition1;
        this.animatorSet = set;
        this.request = transitionContext;
        this.target = screen2;
        this.children = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ListItem screen1 = this.screen;
                // The animation must start from alpha 1. Otherwise a screen hidden while waiting
                // would stay invisible.
                screen1.getView().setAlpha(1.0f);
                this.presenter.animatePush(this.animatorSet, this.request, screen1, this.target, this.children);
                return;
            default:
                ListItem listItem = this.screen;
                listItem.getView().setAlpha(1.0f);
                this.presenter.animatePop(this.animatorSet, this.request, listItem, this.target, this.children);
                return;
        }
    }
}
