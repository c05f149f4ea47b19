// Stand-in for kotlinx.coroutines.CoroutineName under a generated name: hands on to the real one.
package H6;

import kotlinx.coroutines.CoroutineName;

public final class w_2 extends m6.h {
    public w_2(String name) {
        super(new CoroutineName(name));
    }
}
