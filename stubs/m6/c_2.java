// Stand-in for kotlin.coroutines.Continuation under a generated name: the real interface.
package m6;

import kotlin.coroutines.Continuation;

public interface c_2 extends Continuation<Object> {
}
