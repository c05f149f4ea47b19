// Stand-in for a library class under a generated name: a holder of two values (h and i_2), here the
// left and right drawer options, a component's name and view, or a SQLite driver (d opens with it).
package androidx.fragment.app;

public class e_2 {
    public Object h;
    public Object i_2;

    public e_2(Object h, Object i_2) {
        this.h = h;
        this.i_2 = i_2;
    }

    public p0.a_2 d(String fileName) {
        return ((s0.b_2) h).d(fileName);
    }
}
