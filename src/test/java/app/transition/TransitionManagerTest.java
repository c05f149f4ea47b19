package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import animations.AnimatorBuilder;
import animations.AnimatorFactory;
import images.ImageHolder;
import intrinsics.CoroutineSuspended;
import options.AnimationOptions;
import options.TransitionConfig;
import options.TransitionContext;
import options.TransitionState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import overlay.OverlayHolder;
import params.LoadingState;
import params.Param;
import sharedelements.ElementTransition;
import sharedelements.ElementTransitionSet;
import viewcontrollers.ListItem;
import views.OverlayView;

@RunWith(RobolectricTestRunner.class)
public class TransitionManagerTest {
    private Activity activity;
    private ListItem in;
    private ListItem out;
    private TransitionState options;
    private final boolean[] ended = {false};
    private final TransitionConfig onEnd = new TransitionConfig(() -> ended[0] = true);

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        out = new ListItem(activity, "out", new TransitionState());
        in = new ListItem(activity, "in", new TransitionState());
        parent.addView(out.getView());
        parent.addView(in.getView());
        options = new TransitionState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pushWaitsForTheScreenThenAnimatesAndDetachesTheOutgoingView() {
        TransitionManager manager = new TransitionManager(new AnimatorBuilder());
        TransitionContext push = options.animations.push;
        ((AnimationOptions) push.content).waitForRender = new LoadingState(true);
        push.animations.enter = new AnimatorFactory("translationX", 100f, 0f, 100L);
        manager.push(in, out, options, new ArrayList(), onEnd);
        idle();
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
        View element = new View(activity);
        element.setVisibility(View.INVISIBLE);
        ElementTransitionSet elements = new ElementTransitionSet();
        elements.transitions.add(new ElementTransition(element));
        AnimatorSet[] built = {null};
        TransitionManager manager = new TransitionManager(new AnimatorBuilder() {
            @Override
            public Object buildAnimator(TransitionContext context, AnimatorFactory fade, ListItem from, ListItem to, Object continuation) {
                built[0] = (AnimatorSet) super.buildAnimator(context, fade, from, to, continuation);
                built[0].addListener(new AnimatorCallback(1, elements));
                return built[0];
            }
        });
        options.animations.push.custom = new Param(new ArrayList<Animator>());
        manager.push(in, out, options, new ArrayList(), onEnd);
        assertTrue(in.waitForRender.isTrue());
        assertEquals(0f, in.view.getAlpha(), 0f);
        assertNull(built[0]);

        in.onPanelShown();
        AnimatorSet set = (AnimatorSet) manager.pushAnimations.get(in);
        assertTrue(set.getListeners().stream().anyMatch(l -> l instanceof AnimatorCallback && ((AnimatorCallback) l).kind == 1));
        assertTrue(built[0].getListeners() == null || built[0].getListeners().stream().noneMatch(l -> l instanceof AnimatorCallback));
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
        manager.pop(in, out, options, new ArrayList(Arrays.asList(ObjectAnimator.ofFloat(marker, "rotation", 0f, 90f))), onEnd);
        assertTrue(manager.popAnimations.containsKey(out));
        idle();
        assertEquals(0f, out.view.getAlpha(), 0f);
        assertEquals(90f, marker.getRotation(), 0f);
        assertEquals(0f, in.view.getTranslationX(), 0f);
        assertTrue(ended[0]);
        assertTrue(manager.popAnimations.isEmpty());
    }

    @Test
    public void popWithElementTransitionsGoesOnWhenTheBuilderResumes() {
        kotlin.coroutines.Continuation[] waiting = {null};
        TransitionManager manager = new TransitionManager(new AnimatorBuilder() {
            @Override
            public Object buildAnimator(TransitionContext context, AnimatorFactory fade, ListItem from, ListItem to, Object continuation) {
                waiting[0] = (kotlin.coroutines.Continuation) continuation;
                return CoroutineSuspended.COROUTINE_SUSPENDED;
            }
        });
        options.animations.pop.custom = new Param(new ArrayList<Animator>());
        manager.pop(in, out, options, new ArrayList(), onEnd);
        idle();
        assertFalse(ended[0]);
        AnimatorSet built = new AnimatorSet();
        boolean[] builtEnded = {false};
        built.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                builtEnded[0] = animation != built;
            }
        });
        waiting[0].resumeWith(built);
        idle();
        assertTrue(ended[0]);
        assertTrue(builtEnded[0]);
    }

    @Test
    public void endAndStartHelpers() {
        ListItem destroyed = new ListItem(activity, "gone", new TransitionState());
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(destroyed.getView());
        destroyed.destroyed = true;
        new AnimatorCallback(0, destroyed).onAnimationEnd(new AnimatorSet());
        assertSame(parent, destroyed.view.getParent());

        ImageView image = new ImageView(activity);
        image.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        new AnimatorCallback(2, new ImageHolder(image)).onAnimationEnd(new AnimatorSet());
        assertNull(image.getOutlineProvider());

        OverlayHolder holder = new OverlayHolder();
        OverlayView overlay = new OverlayView(activity);
        overlay.layout(0, 0, 100, 50);
        parent.addView(overlay);
        holder.value = overlay;
        holder.container = parent;
        new PivotRunnable(holder, 0).run();
        assertEquals(50f, overlay.getPivotX(), 0f);
        assertEquals(25f, overlay.getPivotY(), 0f);
        new PivotRunnable(holder, 1).run();
        assertNull(overlay.getParent());
        assertNull(holder.value);
    }
}
