/*
 * One animator listener serves several jobs, picked by kind, and owner is cast to a different type
 * for each. Kind 0 detaches a list item's view from its parent when the animation ends, unless the
 * item is destroyed. Kind 1 makes every element transition's view visible when the animation
 * starts. Kind 2 clears an image view's outline provider at the end. Any other kind null-checks
 * the animator on every event and forwards only the end event to the owner's g method.
 */
package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

import F6.f_2;

import viewcontrollers.ListItem;
import images.ImageHolder;
import kotlin.jvm.internal.Intrinsics;
import sharedelements.ElementTransition;
import sharedelements.ElementTransitionSet;
import viewutils.WindowStyleHelper;

public final class AnimatorCallback implements Animator.AnimatorListener {
    /**
     * The owner must match the kind: ListItem for 0, ElementTransitionSet for 1, ImageHolder for 2
     * and f_2 otherwise. A mismatch throws ClassCastException when the event arrives.
     */
    public final int kind;
    public final Object owner;

    public AnimatorCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoredCancel(Animator animator) {
    }

    private final void ignoredRepeat(Animator animator) {
    }

    private final void ignoredStart(Animator animator) {
    }

    private final void ignoredEnd(Animator animator) {
    }

    private final void ignoredElementsCancel(Animator animator) {
    }

    private  final void ignoredElementsRepeat(Animator animator) {
    }

    private final void ignoredElementsEnd(Animator animator) {
    }

    private final void ignoredImageCancel(Animator animator) {
    }

    private final void ignoredImageRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch(this.kind){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch(this.kind){
            case 0:
                ListItem listItem = (ListItem) owner;
                // A destroyed item is skipped, so its view is never touched after destroy.
                if (!listItem.destroyed) {
                    ViewGroup view = listItem.getView();
                    Intrinsics.checkNotNullExpressionValue(view, "getView(...)");
                    WindowStyleHelper.removeFromParent(view);
                }
                break;
            case 1:
                break;
            // A null outline provider removes the view's outline, and with it any outline-based
            // clipping or shadow left from the animation.
            case 2:
                ((ImageView) ((ImageHolder) owner).image).setOutlineProvider(null);
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                ((f_2) owner).g(animator);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch(this.kind){
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch(this.kind){
            case 0:
                break;
            case 1:
                // Shows the views of all element transitions.
                ArrayList transitions = ((ElementTransitionSet) owner).transitions;
                // Size is read once, so the loop relies on the list not changing while the views
                // are made visible.
                int size = transitions.size();
                int i = 0;
                while (i < size) {
                    Object transition = transitions.get(i);
                    i++;
                    ((ElementTransition) transition).getView().setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
        }
    }
}
