/*
 * Each entry builds or takes an AnimatorSet and records it in a map for its kind of transition,
 * keyed by a screen. It then starts the set at once, or defers it until the appearing screen
 * reports ready (hidden meanwhile with alpha 0), or hands it to a coroutine. runTransition is a
 * hand-written suspend state machine. State 0 asks payloadHolder for the exit animator and may
 * suspend. State 1 takes the resumed result. Both end by joining the animators and starting the
 * set. This object is both scope and completion, with an empty context.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import animations.AnimatorBuilder;
import animations.AnimatorFactory;
import coroutine.Continuation;
import interception.Continuations;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import options.AnimationOptions;
import options.TransitionAnimatorListener;
import options.TransitionConfig;
import options.TransitionContext;
import options.TransitionState;
import kotlinx.coroutines.CoroutineScope;
import viewcontrollers.ListItem;

/**
 * Runs a stack's push, pop and set-root animations. A running set is kept under its screen until it
 * ends. The coroutines started here run on the calling thread and go on where they are resumed; this
 * object is their scope and their completion.
 */
public final class TransitionManager implements CoroutineScope, Continuation<Object> {
    /**
     * The push and set-root sets are keyed by the appearing screen, and the pop sets by the
     * disappearing one.
     */
    public final HashMap pushAnimations = new HashMap();
    public final HashMap popAnimations = new HashMap();
    public final HashMap setStackAnimations = new HashMap();
    public final AnimatorBuilder payloadHolder;

    public TransitionManager(AnimatorBuilder payloadHolder) {
        this.payloadHolder = payloadHolder;
    }

    // The pop coroutine keeps its set here.
    public final HashMap getRunningAnimators() {
        return popAnimations;
    }

    /**
     * Element transitions take priority, then waitForRender, and otherwise the animation starts at
     * once.
     */
    public final void push(ListItem appearing, ListItem disappearing, TransitionState options, ArrayList additional, TransitionConfig onEnd) {
        AnimatorSet set = createSet(appearing, disappearing, onEnd, 0);
        pushAnimations.put(appearing, set);
        TransitionContext push = options.animations.push;
        if (push.custom.hasValue()) {
            // With element transitions the coroutine waits for the screen itself.
            new TransitionChainCoroutine(appearing, options, this, disappearing, set, this).invoke(this, this);
        } else if (((AnimationOptions) push.content).waitForRender.isTrue()) {
            // Alpha 0 hides the new screen until its ready listener runs the deferred animation.
            appearing.getView().setAlpha(0f);
            appearing.addReadyListener(new AnimationEndRunnable(appearing, this, set, push, disappearing, additional, 0));
        } else {
            animatePush(set, push, appearing, disappearing, additional);
        }
    }

    /**
     * The same as push without the element-transition branch; kind 1 marks the set as a set-root.
     */
    public final void setRoot(ListItem appearing, ListItem disappearing, TransitionState options, TransitionConfig onEnd) {
        AnimatorSet set = createSet(appearing, disappearing, onEnd, 1);
        setStackAnimations.put(appearing, set);
        TransitionContext setRoot = options.animations.setStackRoot;
        if (((AnimationOptions) setRoot.content).waitForRender.isTrue()) {
            appearing.getView().setAlpha(0f);
            appearing.addReadyListener(new AnimationEndRunnable(appearing, this, set, setRoot, disappearing, new ArrayList(), 0));
        } else {
            animatePush(set, setRoot, appearing, disappearing, new ArrayList());
        }
    }

    public final void pop(ListItem appearing, ListItem disappearing, TransitionState options, ArrayList additional, TransitionConfig onEnd) {
        // A second pop of a screen whose set is still recorded returns here without calling its
        // onEnd.
        if (popAnimations.containsKey(disappearing)) {
            return;
        }
        TransitionContext pop = options.animations.pop;
        // The pop is deferred only when waitForRender is set and the appearing screen is not yet
        // shown. This set gets only the kind 2 listener, not the AnimatorCallback that createSet
        // adds.
        if (((AnimationOptions) pop.content).waitForRender.isTrue() && !appearing.isViewShown()) {
            AnimatorSet set = new AnimatorSet();
            set.addListener(new TransitionAnimatorListener(this, disappearing, onEnd, 2));
            popAnimations.put(disappearing, set);
            appearing.getView().setAlpha(0f);
            appearing.addReadyListener(new AnimationEndRunnable(appearing, this, set, pop, disappearing, additional, 1));
        } else {
            // Otherwise a coroutine builds and starts the pop.
            new TransitionStartCoroutine(this, disappearing, onEnd, options, appearing, additional, this).invoke(this, this);
        }
    }

    // The enter animation of the appearing screen (none when disabled) with the extra animators.
    public final void animatePush(AnimatorSet set, TransitionContext options, ListItem appearing, ListItem disappearing, ArrayList additional) {
        ArrayList<Animator> animators = new ArrayList<>();
        // The enter animation is skipped only when enabled is explicitly false; an unset value
        // counts as enabled.
        if (!Boolean.FALSE.equals(((AnimationOptions) options.content).enabled.getOrDefault(null))) {
            animators.add(((AnimatorFactory) options.animations.enter).createAnimator(appearing.getView(), new AnimatorSet()));
        }
        animators.addAll(additional);
        set.playTogether(animators);
        set.start();
    }

    // The exit animation of the disappearing screen, the extra animators and the enter animation when set.
    public final void animatePop(AnimatorSet set, TransitionContext options, ListItem appearing, ListItem disappearing, ArrayList additional) {
        ArrayList<Animator> animators = new ArrayList<>();
        animators.add(((AnimatorFactory) options.animations.exit).createAnimator(disappearing.getView(), buildAnimatorSet(disappearing.getView())));
        animators.addAll(additional);
        // Unlike animatePush, the enter animation here is added only when one is set.
        AnimatorFactory enter = (AnimatorFactory) options.animations.enter;
        if (enter.hasValue()) {
            animators.add(enter.createAnimator(appearing.getView(), new AnimatorSet()));
        }
        set.playTogether(animators);
        set.start();
    }

    // The default exit of a popped screen: it fades out.
    public final AnimatorSet buildAnimatorSet(View view) {
        AnimatorSet set = new AnimatorSet();
        // Alpha runs from 1 to 0 over the animator's default duration.
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
        return set;
    }

    /**
     * Two listeners are added in this order: AnimatorCallback 0 for the disappearing screen, then
     * the end listener with the kind (0 push, 1 set-root; pop passes 2 itself).
     */
    private AnimatorSet createSet(ListItem appearing, ListItem disappearing, TransitionConfig onEnd, int kind) {
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorCallback(0, disappearing));
        set.addListener(new TransitionAnimatorListener(this, appearing, onEnd, kind));
        return set;
    }

    public static Object runCustomTransition(TransitionManager manager, ListItem appearing, ListItem disappearing, TransitionState options, AnimatorSet set, Continuation continuation) {
        return runTransition(manager, appearing, disappearing, options, set, continuation);
    }

    /**
     * A pop with element transitions: their animators, built first (which may suspend), play with the
     * exit animation of the disappearing screen, and take over their listeners.
     */
    public static Object runTransition(TransitionManager manager, ListItem appearing, ListItem disappearing, TransitionState options, AnimatorSet set, Object continuation) {
        TransitionManagerContinuation frame;
        // A frame that is being resumed carries the sign bit in its state. Clearing it restores
        // the saved step, so 1 + MIN_VALUE becomes 1 and the frame is reused. Any other call makes
        // a new frame around the completion.
        if (continuation instanceof TransitionManagerContinuation && (((TransitionManagerContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (TransitionManagerContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new TransitionManagerContinuation(manager, continuation instanceof ContinuationImpl
                    ? (ContinuationImpl) continuation : new CompletionBridge((Continuation) continuation));
        }
        // On resumption this holds the animator that payloadHolder produced.
        Object result = frame.result;
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                TransitionContext pop = (TransitionContext) options.getTransitions().getExitOptions();
                frame.screen = disappearing;
                frame.animatorSet = set;
                frame.request = pop;
                // The state and the screen, set and options are saved in the frame before the
                // call, because locals are lost if it suspends; a resume then enters case 1.
                frame.state = 1;
                result = manager.payloadHolder.buildAnimator(pop, (AnimatorFactory) pop.animations.exit, disappearing, appearing, frame);
                // On suspension the marker goes back to the caller, and the resume re-enters with
                // the frame.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AnimatorSet built = (AnimatorSet) result;
        AnimatorSet target = frame.animatorSet;
        // The exit animation of the leaving screen and the built set play together.
        target.playTogether(((AnimatorFactory) frame.request.animations.exit).createAnimator(frame.screen.getView(), new AnimatorSet()), built);
        if (built.getListeners() != null) {
            // The built set's listeners move to the outer set, and are removed from the inner one,
            // so each fires once, on the outer set's events.
            for (Animator.AnimatorListener listener : built.getListeners()) {
                target.addListener(listener);
            }
        }
        built.removeAllListeners();
        target.start();
        return Unit.INSTANCE;
    }

    // Lets a completion that is not a ContinuationImpl (a SuspendBlock) take runTransition's outcome.
    private static final class CompletionBridge extends ContinuationImpl {
        CompletionBridge(Continuation completion) {
            super(Continuations.intercepted(completion));
        }

        @Override
        protected Object invokeSuspend(Object result) {
            // A failure is rethrown; otherwise the value passes on unchanged.
            ResultKt.throwOnFailure(result);
            return result;
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // The scope's context and the completion's context are both empty, so there is no
        // dispatcher.
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // The outcome of a finished coroutine is dropped, but a failure is rethrown on the thread
        // that resumed it.
        ResultKt.throwOnFailure(result);
    }
}
