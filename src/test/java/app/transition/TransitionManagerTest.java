/*
 * Places two ListItems, out and in, under a shared parent and runs TransitionManager push and pop
 * with TransitionState options. An end config sets ended, and idle advances the main looper two
 * seconds. When a transition waits for render, the incoming view stays at alpha 0 until
 * onPanelShown; the transition then plays and its entry leaves pushAnimations or popAnimations.
 * The Builder subclass keeps the AnimatorSet the base builder made and the continuation it
 * received, and can return the suspended marker so a test resumes it by hand. The last test calls
 * AnimatorCallback and PivotRunnable directly.
 */
package app.transition;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.*;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import animations.AnimatorBuilder;
import animations.AnimatorFactory;
import images.ImageHolder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import options.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import overlay.OverlayHolder;
import params.LoadingState;
import params.Param;
import sharedelements.ElementTransition;
import sharedelements.ElementTransitionSet;
import viewcontrollers.ListItem;
import views.OverlayView;

@RunWith(RobolectricTestRunner.class)
public class TransitionManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout parent = new FrameLayout(activity);
    private final ListItem out = new ListItem(activity, "out", new TransitionState());
    private final ListItem in = new ListItem(activity, "in", new TransitionState());
    private final TransitionState options = new TransitionState();
    /**
     * A one-element array so the end lambda can write to it.
     */
    private final boolean[] ended = {false};
    private final TransitionConfig onEnd = new TransitionConfig(() -> ended[0] = true);

    private static boolean hasCallback(Animator animator) {
        // Used to see which animator ends up carrying the end listener after the manager moves it.
        return animator.getListeners() != null && animator.getListeners().stream().anyMatch(l -> l instanceof AnimatorCallback);
    }

    private static void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); }

    private final View element = new View(activity);
    private final ElementTransitionSet elements = new ElementTransitionSet();

    {
        // Both views need a parent, so that detaching out and keeping a view attached can both be
        // observed.
        parent.addView(out.getView());
        parent.addView(in.getView());
        // The element starts invisible, so becoming VISIBLE shows that its transition started.
        element.setVisibility(View.INVISIBLE);
        elements.transitions.add(new ElementTransition(element));
    }

    /** A builder that records what it built, or suspends. */
    static final class Builder extends AnimatorBuilder {
        boolean suspend;
        AnimatorSet built;
        Object waiting;

        @Override
        public Object buildAnimator(TransitionContext context, AnimatorFactory fade, ListItem from, ListItem to, Object continuation) {
            built = (AnimatorSet) super.buildAnimator(context, fade, from, to, continuation);
            waiting = continuation;
            // Returning COROUTINE_SUSPENDED makes the caller wait until waiting is resumed;
            // otherwise built is returned as an immediate result.
            return suspend ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : built;
        }
    }

    @Test
    public void pushWaitsForTheScreenThenAnimatesAndDetachesTheOutgoingView() {
        TransitionManager manager = new TransitionManager(new AnimatorBuilder());
        ((AnimationOptions) options.animations.push.content).waitForRender = new LoadingState(true);
        options.animations.push.animations.enter = new AnimatorFactory("translationX", 100f, 0f, 100L);
        manager.push(in, out, options, new ArrayList(), onEnd);
        idle();
        // Before onPanelShown, the incoming view stays at alpha 0 and the outgoing view is still
        // attached.
        assertEquals(0f, in.view.getAlpha(), 0f);
        assertNotNull(out.view.getParent());

        in.onPanelShown();
        idle();
        assertEquals(1f, in.view.getAlpha(), 0f);
        assertNull(out.view.getParent());
        assertTrue(ended[0]);
        assertTrue(manager.pushAnimations.isEmpty());
    }

    @Test
    public void pushWithElementTransitionsWaitsThenMovesTheBuiltListenersToTheSet() {
        Builder builder = new Builder();
        TransitionManager manager = new TransitionManager(builder);
        // Custom element transitions make the push wait for render on their own, and the builder
        // is not called until then.
        options.animations.push.custom = new Param(elements);
        manager.push(in, out, options, new ArrayList(), onEnd);
        assertTrue(in.waitForRender.isTrue());
        assertEquals(0f, in.view.getAlpha(), 0f);
        assertNull(builder.built);

        in.onPanelShown();
        // Read without idling: building runs synchronously inside onPanelShown. The built set
        // becomes a child of the registered set, and the end callback moves from the built
        // animator to the outer set.
        AnimatorSet set = (AnimatorSet) manager.pushAnimations.get(in);
        assertTrue(set.getChildAnimations().contains(builder.built));
        assertTrue(hasCallback(set));
        assertFalse(hasCallback(builder.built));
        assertEquals(View.VISIBLE, element.getVisibility());
        idle();
        assertEquals(1f, in.view.getAlpha(), 0f);
        assertTrue(ended[0]);
    }

    @Test
    public void popPlaysTheExitTheExtrasAndTheEnter() {
        TransitionManager manager = new TransitionManager(new AnimatorBuilder());
        options.animations.pop.animations.enter = new AnimatorFactory("translationX", 50f, 0f, 100L);
        View marker = new View(activity);
        // Every animator in the extras list is played: the marker reaches 90 degrees, while out
        // fades to 0 and in slides back to 0.
        manager.pop(in, out, options, new ArrayList(Arrays.asList(ObjectAnimator.ofFloat(marker, "rotation", 0f, 90f))), onEnd);
        // The pop is registered under the outgoing item as soon as it starts.
        assertTrue(manager.popAnimations.containsKey(out));
        idle();
        assertEquals(0f, out.view.getAlpha(), 0f);
        assertEquals(90f, marker.getRotation(), 0f);
        assertEquals(0f, in.view.getTranslationX(), 0f);
        assertTrue(ended[0]);
        assertTrue(manager.popAnimations.isEmpty());
    }

    @Test
    public void popWaitsForAHiddenScreenBelowThenFadesTheTopOut() {
        TransitionManager manager = new TransitionManager(new AnimatorBuilder());
        ((AnimationOptions) options.animations.pop.content).waitForRender = new LoadingState(true);
        manager.pop(in, out, options, new ArrayList(), onEnd);
        idle();
        // While the item below is not yet shown, nothing animates, so in stays at 0 and out at 1.
        assertEquals(0f, in.view.getAlpha(), 0f);
        assertEquals(1f, out.view.getAlpha(), 0f);
        in.onPanelShown();
        idle();
        assertEquals(1f, in.view.getAlpha(), 0f);
        assertEquals(0f, out.view.getAlpha(), 0f);
        assertTrue(ended[0] && manager.popAnimations.isEmpty());
    }

    @Test
    public void popWithElementTransitionsGoesOnWhenTheBuilderResumes() {
        Builder builder = new Builder();
        builder.suspend = true;
        options.animations.pop.custom = new Param(elements);
        new TransitionManager(builder).pop(in, out, options, new ArrayList(), onEnd);
        // While the builder is suspended, the pop cannot finish however long the looper runs.
        idle();
        assertFalse(ended[0]);
        ((kotlin.coroutines.Continuation) builder.waiting).resumeWith(builder.built);
        assertFalse(hasCallback(builder.built));
        assertEquals(View.VISIBLE, element.getVisibility());
        idle();
        assertTrue(ended[0]);
    }

    @Test
    public void endListenersAndPivots() {
        // Kind 0 on a destroyed item leaves its view attached to the parent.
        out.destroyed = true;
        new AnimatorCallback(0, out).onAnimationEnd(new AnimatorSet());
        assertSame(parent, out.view.getParent());

        ImageView image = new ImageView(activity);
        image.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        // Kind 2 on an ImageHolder clears the image's outline provider.
        new AnimatorCallback(2, new ImageHolder(image)).onAnimationEnd(new AnimatorSet());
        assertNull(image.getOutlineProvider());

        OverlayHolder holder = new OverlayHolder();
        OverlayView overlay = new OverlayView(activity);
        overlay.layout(0, 0, 100, 50);
        parent.addView(overlay);
        holder.value = overlay;
        holder.container = parent;
        // Kind 0 centres the pivot, so a 100 by 50 overlay gets pivot (50, 25). Kind 1 removes the
        // overlay from its container and clears holder.value.
        new PivotRunnable(holder, 0).run();
        assertEquals(50f, overlay.getPivotX(), 0f);
        assertEquals(25f, overlay.getPivotY(), 0f);
        new PivotRunnable(holder, 1).run();
        assertNull(overlay.getParent());
        assertNull(holder.value);
    }
}
