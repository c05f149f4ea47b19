// Stand-in for the navigation library's end listener of a stack animation: at the end (kind 0 push,
// 1 set-root, 2 pop) the screen leaves the manager's running animations and the end callback runs.
package options;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.transition.TransitionManager;
import viewcontrollers.ListItem;

public class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final TransitionManager owner;
    public final ListItem item;
    public final TransitionConfig config;
    public final int kind;

    public TransitionAnimatorListener(TransitionManager owner, ListItem item, TransitionConfig config, int kind) {
        this.owner = owner;
        this.item = item;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        (kind == 0 ? owner.pushAnimations : kind == 1 ? owner.setStackAnimations : owner.popAnimations).remove(item);
        config.onEnd.run();
    }
}
