/*
 * A coroutine state machine marks the item as loading, hides its view and suspends until the item
 * reports readiness, then asks the owner's payload holder to build an animator, which may suspend
 * again. The stage field records where to resume: 0 is the first run, 1 follows the readiness wait
 * and 2 follows the animator build. The built AnimatorSet is played together with the item's own
 * enter animator inside animatorSet, which then takes over the built set's listeners and starts.
 */
package app.transition

import animations.AnimatorFactory
import animations.EmptyTransition
import options.TransitionContext
import options.TransitionState
import checks.ResultChecker
import coroutine.Continuation
import coroutine.SafeContinuation
import interception.Continuations
import viewcontrollers.ListItem
import lambdas.SuspendBlock
import runnables.CaseRunnable
import params.LoadingState
import android.animation.AnimatorSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Hides [item] until it is ready, then plays its animator together with the one
 * built by the owner, moving that animator's listeners onto [animatorSet].
 */
class TransitionChainCoroutine(
    val item: ListItem, val state: TransitionState,
    val owner: TransitionManager, val nextItem: ListItem,
    val animatorSet: AnimatorSet,
    completion: Continuation<*>
) : SuspendBlock(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Carries the chosen enter factory across the stage 2 suspension, so the resumed call creates
     * the item's animator with the same factory.
     */
    var pendingAnimator: AnimatorFactory? = null
    var stage = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val factory: AnimatorFactory
        var animatorResult = result
        // On resumption at stage 2, result is the AnimatorSet produced by buildAnimator, so
        // execution skips straight to playback.
        if (stage == 2) {
            factory = pendingAnimator!!
            ResultChecker.throwOnFailure(result)
        } else {
            when (stage) {
                0 -> {
                    ResultChecker.throwOnFailure(result)
                    item.setLoadingState(LoadingState(true))
                    item.view.alpha = 0f
                    stage = 1
                    // Suspend until the item reports that it is ready.
                    val continuation = SafeContinuation(Continuations.intercepted(this))
                    item.addReadyListener(CaseRunnable(item, 19, continuation))
                    // If the ready listener already resumed the continuation, getResult returns a
                    // value rather than the marker, and execution continues into the animator
                    // build without returning.
                    if (continuation.getResult() == suspended) {
                        return suspended
                    }
                }

                1 -> ResultChecker.throwOnFailure(result)

                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val transition = state.transitions.enterOptions as TransitionContext
            // A disabled enter factory is replaced by the enter factory of
            // EmptyTransition.DEFAULT.
            val replace = (
                if ((transition.animations.enter as AnimatorFactory).isEnabled()) transition
                else EmptyTransition.DEFAULT
            ).animations.enter as AnimatorFactory
            val builder = owner.payloadHolder
            // Stored and stage set to 2 before the call, because buildAnimator may suspend and
            // later resume this block at stage 2.
            pendingAnimator = replace

            stage = 2
            animatorResult = builder.buildAnimator(
                transition, replace, nextItem, item, this
            )
            if (animatorResult == suspended) return suspended
            factory = replace
        }
        val animator = animatorResult as AnimatorSet
        val composerObject = factory.createAnimator(item.view, AnimatorSet())
        animatorSet.playTogether(
            composerObject,
            animator
        )
        // The listeners are copied to animatorSet and then cleared from the built set, so each is
        // attached only to the outer set.
        animator.listeners.forEach {
            animatorSet.addListener(it)
        }
        animator.removeAllListeners()
        animatorSet.start()
        return Unit
    }

    /**
     * A fresh instance starts at stage 0; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return TransitionChainCoroutine(item, state, owner, nextItem, animatorSet, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        // Each invoke starts a new instance with Unit as its first result.
        return (create(p1, p2) as TransitionChainCoroutine).invokeSuspend(Unit)
    }
}
