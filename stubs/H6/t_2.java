// Stand-in for kotlinx.coroutines.CoroutineDispatcher under a generated name: a real dispatcher that hands
// on to one of kotlinx.coroutines.
package H6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class t_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher real;

    public t_2(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }
}
