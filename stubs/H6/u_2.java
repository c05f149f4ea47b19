// Stand-in for the key of kotlinx.coroutines.CoroutineExceptionHandler under a generated name: the real key.
package H6;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class u_2 {
    public static final CoroutineExceptionHandler.Key h = CoroutineExceptionHandler.Key;

    private u_2() {
    }
}
