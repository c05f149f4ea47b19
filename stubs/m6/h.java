// Stand-in for kotlin.coroutines.CoroutineContext under a generated name: hands on to a real context;
// c0 is plus.
package m6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class h implements CoroutineContext {
    private final CoroutineContext real;

    public h(CoroutineContext real) {
        this.real = real;
    }

    public h c0(CoroutineContext other) {
        return new h(real.plus(other));
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return real.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return real.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return real.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return real.minusKey(key);
    }
}
