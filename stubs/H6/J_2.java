// Stand-in for kotlinx.coroutines' DispatcherExecutor under a generated name: hands on to the real
// executor over a dispatcher.
package H6;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

public final class J_2 implements Executor {
    private final Executor real;

    public J_2(t_2 dispatcher) {
        this.real = ExecutorsKt.asExecutor(dispatcher);
    }

    @Override
    public void execute(Runnable command) {
        real.execute(command);
    }
}
