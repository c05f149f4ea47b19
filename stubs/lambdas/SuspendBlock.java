// Stand-in for Kotlin's SuspendLambda, which Kotlin code outside the stdlib can't extend: a suspendable block run by stages; resumed, it
// goes on from its stage and, once done, resumes its completion with the outcome (as the stdlib's does).
package lambdas;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendBlock implements coroutine.Continuation<Object> {
    public final int arity;
    public final coroutine.Continuation completion;

    public SuspendBlock(int arity, coroutine.Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public abstract coroutine.Continuation create(Object value, coroutine.Continuation completion);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
