// Stand-in for kotlinx.coroutines.CoroutineScope under a generated name: the real interface, c giving its
// context.
package H6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface x_2 extends CoroutineScope {
    m6.h c();

    @Override
    default CoroutineContext getCoroutineContext() {
        return c();
    }
}
