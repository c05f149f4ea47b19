/*
 * Listener whose behavior is chosen by type, with target cast to the class that case expects. Type
 * 0 clears a label's text once it has faded out. Type 1 runs a PivotRunnable, type 2 resets and
 * restarts a fade animator, and type 3 hides an overlay view at start. Type 4 clears an action bar
 * layout's animator state, 5 clears a scroll behavior's current animator, 6 ends a view
 * transition, and 7 passes start and tint events to a drawable's checkbox callbacks. Any type a
 * callback does not handle falls through to the adapter's empty method.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import app.transition.PivotRunnable;

import checkbox.TintAnimationCallback;

import com.aurelhubert.ahbottomnavigation.AHTextView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import drawables.AnimatedIconDrawable;
import drawing.DrawableTint;
import effects.FadeAnimationHolder;
import overlays.OverlayAnimator;
import transitions.ViewTransition;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimatorCallback extends AnimatorListenerAdapter {

    /**
     * Must match the class of target for each case in which it is used, or the cast there throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public AnimatorCallback(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (type) {
            // Cancel resets the same fields as end, so the layout never keeps an animator
            // reference or the fling flag after the animation stops either way.
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
                return;
            }
            default: {
                super.onAnimationCancel(animation);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (type) {
            case 0: {
                AHTextView label = (AHTextView) target;
                // Text is cleared only when alpha is exactly 0, so a label that is still partly or
                // fully visible keeps its text.
                if (label.getAlpha() == 0.0f) {
                    label.setText("");
                }
            };return;
            case 1: {
                ((PivotRunnable) this.target).run();
            };return;
            case 2: {
                FadeAnimationHolder holder = (FadeAnimationHolder) this.target;
                // Resetting before start makes each run begin from the holder's initial state, so
                // the animation repeats every time it ends.
                holder.reset();
                holder.animator.start();
                return;
            }
            case 4: {
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) this.target;
                layout.mCurrentActionBarTopAnimator = null;
                layout.mAnimatingForFling = false;
            }; return;
            case 5: {
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
            }; return;
            case 6: {
                ((ViewTransition) this.target).end();
                // Detaching after end() keeps this listener from ending the transition again if
                // the same animator runs later.
                animation.removeListener(this);
                return;
            }
            case 7: {
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) this.target;
                // Iterates over a copy of callbacks, so a callback that changes the drawable's
                // list cannot break the loop.
                Iterator it = new ArrayList<>(drawable.callbacks).iterator();
                while (it.hasNext()) {
                    TintAnimationCallback callback = (TintAnimationCallback) it.next();
                    ColorStateList tint = callback.checkBox.buttonTint;
                    // A null tint leaves the drawable's tint as it was; with several callbacks the
                    // last non-null tint is the one that stays.
                    if (tint != null) {
                        DrawableTint.setTintList(drawable, tint);
                    }
                }
                return;
            }
            default: {
                super.onAnimationEnd(animation);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (type) {
            case 3: {
                ((OverlayAnimator) this.target).getView().setAlpha(0f);
                return;
            }
            case 7: {
                Iterator it = new ArrayList(((AnimatedIconDrawable) this.target).callbacks).iterator();
                while (it.hasNext()) {
                    ((TintAnimationCallback) it.next()).onStart((AnimatedIconDrawable) this.target);
                }
                return;
            }
            default: {
                super.onAnimationStart(animator);
            }
        }
    }
}
