// Stand-in for kotlinx.coroutines' unlimited IO scheduler under a generated name: o0 is limitedParallelism,
// a named view of the IO threads that runs at most that many blocks at once.
package N6;

import kotlinx.coroutines.Dispatchers;

public final class l_2 {
    public static final l_2 j = new l_2();

    private l_2() {
    }

    public H6.t_2 o0(int parallelism, String name) {
        return new H6.t_2(Dispatchers.getIO().limitedParallelism(parallelism, name));
    }
}
