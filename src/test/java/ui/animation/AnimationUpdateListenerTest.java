/*
 * Tests the mode-switched animation update listeners, whose first argument selects what the
 * animated value is written to. AnimationUpdateListener covers five modes: a label's text colour
 * and text size, a dialog window's navigation bar colour, a view's alpha, and an activity's status
 * bar colour. A null window is ignored. MarginWidthAlphaUpdateListener writes the left margin,
 * width, top margin or alpha of one view, and touches margins only when the view has margin layout
 * params.
 */
package ui.animation;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.aurelhubert.ahbottomnavigation.AHTextView;
import dialogs.DialogWindowHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import overlay.FadeAnimationHolder;

@RunWith(RobolectricTestRunner.class)
public class AnimationUpdateListenerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ValueAnimator at(Object value) {
        // The evaluator always returns the start value, and start and end are the same, so the
        // animated value is exactly the given object. setCurrentFraction sets that value without
        // starting the animator.
        ValueAnimator animator = ValueAnimator.ofObject((fraction, start, end) -> start, value, value);
        animator.setCurrentFraction(0f);
        return animator;
    }

    @Test
    public void labelTextAndViewValues() {
        AHTextView label = new AHTextView(context, null, 0);
        new AnimationUpdateListener(0, label).onAnimationUpdate(at(0xFF112233));
        assertEquals(0xFF112233, label.getCurrentTextColor());
        new AnimationUpdateListener(1, label).onAnimationUpdate(at(30f));
        assertEquals(30f, label.getTextSize(), 0f);
        View view = new View(context);
        new AnimationUpdateListener(3, new FadeAnimationHolder(view)).onAnimationUpdate(at(0.25f));
        assertEquals(0.25f, view.getAlpha(), 0f);
    }

    @Test
    public void windowColoursAndMissingWindows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AnimationUpdateListener(2, new DialogWindowHolder(activity.getWindow())).onAnimationUpdate(at(0xFF00FF00));
        assertEquals(0xFF00FF00, activity.getWindow().getNavigationBarColor());
        new AnimationUpdateListener(4, activity).onAnimationUpdate(at(0xFF0000FF));
        assertEquals(0xFF0000FF, activity.getWindow().getStatusBarColor());
        // With a null window, modes 2 and 4 must return without throwing; that is all these last
        // two calls check.
        new AnimationUpdateListener(2, new DialogWindowHolder(null)).onAnimationUpdate(at(1));
        new AnimationUpdateListener(4, new Activity() {
            @Override
            public Window getWindow() {
                return null;
            }
        }).onAnimationUpdate(at(1));
    }

    @Test
    public void marginsOnlyWhereTheViewHasThemWidthAndAlpha() {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // The four modes run on one view: 0 sets the left margin, 1 the width, 2 the top margin
        // and 3 the alpha.
        new MarginWidthAlphaUpdateListener(0, view).onAnimationUpdate(at(12.9f));
        new MarginWidthAlphaUpdateListener(1, view).onAnimationUpdate(at(12.5f));
        new MarginWidthAlphaUpdateListener(2, view).onAnimationUpdate(at(7.2f));
        new MarginWidthAlphaUpdateListener(3, view).onAnimationUpdate(at(0.5f));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // 12.9 becomes a left margin of 12, while the width of 12.5 below becomes 13, so margins
        // and width are converted to int differently.
        assertEquals(12, params.leftMargin);
        assertEquals(13, params.width);
        assertEquals(7, params.topMargin);
        assertEquals(0.5f, view.getAlpha(), 0f);
        View bare = new View(context);
        bare.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        // Plain LayoutParams carry no margins, so modes 0 and 2 must skip the view rather than
        // fail a cast.
        new MarginWidthAlphaUpdateListener(0, bare).onAnimationUpdate(at(5f));
        new MarginWidthAlphaUpdateListener(2, bare).onAnimationUpdate(at(5f));
    }
}
