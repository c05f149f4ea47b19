// Stand-in for Kotlin's SafeContinuation, whose constructor Kotlin code outside the stdlib can't call:
// hands on to the real one (a resume before getResult makes getResult return the value at once; after
// it, the resume goes to the delegate).
package coroutine;

import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation<T> implements kotlin.coroutines.Continuation<T> {
    private final kotlin.coroutines.SafeContinuation<T> safe;

    public SafeContinuation(kotlin.coroutines.Continuation<? super T> delegate) {
        this.safe = new kotlin.coroutines.SafeContinuation<>(delegate);
    }

    public Object getResult() {
        return safe.getOrThrow();
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}
