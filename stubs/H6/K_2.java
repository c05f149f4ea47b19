// Stand-in for kotlinx.coroutines.Dispatchers under a generated name: a is the default dispatcher.
package H6;

public final class K_2 {
    public static final N6.e_2 a = new N6.e_2();

    private K_2() {
    }
}
