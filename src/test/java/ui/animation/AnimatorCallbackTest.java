/*
 * Tests AnimatorCallback, whose first argument picks what happens at the start, end or cancel of
 * an animation for the target it wraps. Modes 0 to 3 cover a label, an overlay, a fade and an
 * overlay animator. Mode 4 covers an ActionBarOverlayLayout, mode 5 a hide-on-scroll behaviour,
 * mode 6 a one-time view transition and mode 7 an animated checkbox icon. Each test drives the
 * callback methods directly with a float animator that JUnit creates fresh for every test.
 */
package ui.animation;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import app.transition.PivotRunnable;
import checkbox.AnimatedCheckBox;
import checkbox.TintAnimationCallback;
import com.aurelhubert.ahbottomnavigation.AHTextView;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import drawables.AnimatedIconDrawable;
import effects.FadeAnimationHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.OverlayHolder;
import overlays.OverlayAnimator;
import transitions.ViewTransition;
import views.OverlayView;

@RunWith(RobolectricTestRunner.class)
public class AnimatorCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    @Test
    public void labelIsClearedOnlyAfterAFadeOutToZero() {
        AHTextView label = new AHTextView(context, null, 0);
        label.setText("in");
        label.setAlpha(0.5f);
        // At alpha 0.5 the label has not faded out, so its text is kept.
        new AnimatorCallback(0, label).onAnimationEnd(animator);
        assertEquals("in", label.getText().toString());
        label.setAlpha(0f);
        new AnimatorCallback(0, label).onAnimationEnd(animator);
        assertEquals("", label.getText().toString());
    }

    @Test
    public void pivotRunnableLoopRestartAndOverlayHiding() {
        OverlayHolder holder = new OverlayHolder();
        FrameLayout container = new FrameLayout(context);
        holder.container = container;
        container.addView((View) (holder.value = new OverlayView(context)));
        // Ending mode 1 removes the overlay view held by the holder from its container.
        new AnimatorCallback(1, new PivotRunnable(holder, 1)).onAnimationEnd(animator);
        assertEquals(0, container.getChildCount());
        container.setAlpha(0f);
        // Ending mode 2 puts the container back to full alpha and starts the wrapped animator
        // again.
        new AnimatorCallback(2, new FadeAnimationHolder(container, animator)).onAnimationEnd(animator);
        assertEquals(1f, container.getAlpha(), 0f);
        assertTrue(animator.isStarted());
        // Starting mode 3 sets the container's alpha to 0 before the animation runs.
        new AnimatorCallback(3, new OverlayAnimator(container)).onAnimationStart(animator);
        assertEquals(0f, container.getAlpha(), 0f);
    }

    @Test
    public void actionBarAndBehaviourAnimatorsAreClearedOnEndOrCancel() {
        ActionBarOverlayLayout layout = new ActionBarOverlayLayout(context);
        layout.mAnimatingForFling = true;
        // For mode 4, cancel clears the fling flag and end clears the stored top animator.
        new AnimatorCallback(4, layout).onAnimationCancel(animator);
        assertFalse(layout.mAnimatingForFling);
        layout.mCurrentActionBarTopAnimator = layout.animate();
        new AnimatorCallback(4, layout).onAnimationEnd(animator);
        assertNull(layout.mCurrentActionBarTopAnimator);
        HideBottomViewOnScrollBehavior behavior = new HideBottomViewOnScrollBehavior();
        behavior.currentAnimator = layout.animate();
        new AnimatorCallback(5, behavior).onAnimationEnd(animator);
        assertNull(behavior.currentAnimator);
    }

    @Test
    public void transitionEndsOnceOnAReusedAnimator() {
        int[] ends = {0};
        // The listener stays attached across both runs of the same animator, yet the transition's
        // end action runs only once.
        animator.addListener(new AnimatorCallback(6, new ViewTransition(() -> ends[0]++)));
        for (int i = 0; i < 2; i++) {
            animator.start();
            animator.end();
        }
        assertEquals(1, ends[0]);
    }

    @Test
    public void checkboxIconTakesTheLastTintThatIsSet() {
        AnimatedIconDrawable icon = new AnimatedIconDrawable();
        ColorStateList blue = ColorStateList.valueOf(0xFF0000FF);
        // Three checkboxes get red, blue and null tints in that order, each through its own
        // callback on the icon.
        for (ColorStateList tint : new ColorStateList[] {ColorStateList.valueOf(0xFFFF0000), blue, null}) {
            icon.callbacks.add(new TintAnimationCallback(new AnimatedCheckBox(context)));
            icon.callbacks.get(icon.callbacks.size() - 1).checkBox.buttonTint = tint;
        }
        AnimatorCallback callback = new AnimatorCallback(7, icon);
        // Starting mode 7 installs the icon as the button drawable of the checkboxes; the check
        // looks at the third one.
        callback.onAnimationStart(animator);
        assertSame(icon, icon.callbacks.get(2).checkBox.getButtonDrawable());
        callback.onAnimationEnd(animator);
        // The null tint comes last, so the last non-null tint, blue, is the one applied to the
        // icon on end.
        assertSame(blue, icon.tint);
    }
}
