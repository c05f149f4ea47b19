// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under a generated name: the real interface,
// h0 handling the exception.
package H6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface v_2 extends CoroutineExceptionHandler {
    void h0(Throwable throwable);

    @Override
    default void handleException(CoroutineContext context, Throwable throwable) {
        h0(throwable);
    }
}
