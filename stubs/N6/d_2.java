// Stand-in for kotlinx.coroutines' IO dispatcher under a generated name: j hands on to Dispatchers.IO.
package N6;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends H6.t_2 {
    public static final d_2 j = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
