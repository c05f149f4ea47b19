/*
 * A coroutine creates an AnimatorSet, stores it in owner.runningAnimators under the item and
 * attaches a TransitionAnimatorListener. It then either hands that set to
 * TransitionManager.runCustomTransition when the exit options carry a custom transition, or builds
 * and starts the animators itself. The built-in path plays the exit animator for the item, every
 * entry of extraAnimators and, when present, the enter animator for nextItem together. Stage 1 is
 * reached only when the custom transition suspends; on resumption it just rethrows any failure and
 * returns Unit.
 */
package app.transition

import animations.AnimatorFactory
import options.TransitionContext
import options.TransitionState
import checks.ResultChecker
import coroutine.Continuation
import viewcontrollers.ListItem
import lambdas.SuspendBlock
import options.TransitionAnimatorListener
import options.TransitionConfig
import android.animation.Animator
import android.animation.AnimatorSet
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Plays the animators for [item] and [nextItem], or hands over to the owner's
 * custom transition when one is configured.
 */
class TransitionStartCoroutine(
    val owner: TransitionManager,
    val item: ListItem,
    val config: TransitionConfig,
    val state: TransitionState,
    val nextItem: ListItem,
    val extraAnimators: java.util.ArrayList<Animator>,
    completion: Continuation<*>
) : SuspendBlock(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * 0 before the first run, 1 while waiting on a suspended custom transition.
     */
    var stage = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (stage) {
            0 -> {
                ResultChecker.throwOnFailure(result)
                // Registered before any animation starts.
                val animatorSet = AnimatorSet().also { owner.runningAnimators[item] = it }
                animatorSet.addListener(
                    TransitionAnimatorListener(
                        owner,
                        item,
                        config,
                        2
                    )
                )
                val transitionContext = state.transitions.exitOptions as TransitionContext
                val transitions = transitionContext.custom
                // Stage is set to 1 before the call, so a suspended custom transition resumes this
                // block in the stage 1 branch.
                if (transitions.hasValue()) {
                    stage = 1
                    if (TransitionManager.runCustomTransition(
                            owner,
                            nextItem,
                            item,
                            state,
                            animatorSet,
                            this
                        ) == suspended
                    ) return suspended
                } else {
                    // The exit animator always comes first and is created on the set returned by
                    // owner.buildAnimatorSet for the item's view.
                    val animators = arrayListOf<Animator>(
                        (transitionContext.animations
                            .exit as AnimatorFactory).createAnimator(
                            item.view,
                            owner.buildAnimatorSet(item.view)
                        )
                    )
                    // Order is exit, extras, then optional enter: two extras plus an enter factory
                    // with a value give four animators.
                    animators.addAll(extraAnimators)
                    val animations = transitionContext.animations
                    // The enter animator is added only when the enter factory reports a value;
                    // otherwise nextItem gets no animation here.
                    if ((animations
                            .enter as AnimatorFactory)
                            .hasValue()
                    ) animators.add(
                        (animations.enter as AnimatorFactory).createAnimator(
                            nextItem.view,
                            AnimatorSet()
                        )
                    )
                    // Passes a list copy of the collected animators to playTogether.
                    animatorSet.playTogether(animators.toList())
                    animatorSet.start()
                }
            }
            1 -> ResultChecker.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * A new instance starts at stage 0 with the same captured arguments; value is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return TransitionStartCoroutine(
            owner,
            item,
            config,
            state,
            nextItem,
            extraAnimators,
            completion
        )
    }

    /**
     * Each invoke runs a fresh instance with Unit as its first result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as TransitionStartCoroutine).invokeSuspend(Unit)
    }
}
