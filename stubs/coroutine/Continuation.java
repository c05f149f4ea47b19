// Stand-in for Kotlin's Continuation under another name: a context and a resume that takes a result
// (a value, or a failure made by the stdlib's createFailure).
package coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
