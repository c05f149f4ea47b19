// Stand-in for a library class under a generated name: the shared instance h.
package S6;

public final class c_2 {
    public static final c_2 h = new c_2();

    private c_2() {
    }
}
