/*
 * A Kotlin coroutine continuation for TransitionManager.runTransition that holds the screen,
 * animator set and request across suspension. When resumed, it stores the result, flags its state
 * and calls runTransition again with null arguments, passing itself as the continuation.
 */
package app.transition;

import android.animation.AnimatorSet;

import viewcontrollers.ListItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import options.TransitionContext;

public final class TransitionManagerContinuation extends ContinuationImpl {
    public ListItem screen;
    public Object result;
    public int state;
    public AnimatorSet animatorSet;
    public TransitionContext request;
    public final TransitionManager manager;

    public TransitionManagerContinuation(TransitionManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags the continuation as resumed. Because the arguments passed next
        // are null, runTransition has to take its data from this object.
        this.state |= Integer.MIN_VALUE;
        return TransitionManager.runTransition(manager,null, null, null, null, this);
    }
}
