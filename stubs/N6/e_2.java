// Stand-in for kotlinx.coroutines' default dispatcher under a generated name: hands on to Dispatchers.Default.
package N6;

import kotlinx.coroutines.Dispatchers;

public final class e_2 extends H6.t_2 {
    public e_2() {
        super(Dispatchers.getDefault());
    }
}
