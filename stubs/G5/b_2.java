// Stand-in for a library value class under a generated name: keeps its parts and kind.
package G5;

public final class b_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public b_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }
}
