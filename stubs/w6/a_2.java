// Stand-in for kotlin.jvm.functions.Function0 under a generated name: the real interface, a being invoke.
package w6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
