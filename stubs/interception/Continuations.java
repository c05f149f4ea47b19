// Stand-in for Kotlin's intercepted() under another name: the continuation as the stdlib's Continuation,
// intercepted by the stdlib.
package interception;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class Continuations {
    private Continuations() {
    }

    public static <T> Continuation<T> intercepted(coroutine.Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
