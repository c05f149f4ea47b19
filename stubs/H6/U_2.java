// Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher under a generated name: a dispatcher whose
// executor p0 gives.
package H6;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class U_2 extends t_2 {
    protected U_2(CoroutineDispatcher real) {
        super(real);
    }

    public abstract Executor p0();
}
