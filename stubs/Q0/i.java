// Stand-in for a library class under a generated name: keeps the two parts it is made of.
package Q0;

public final class i {
    public final l_2 a;
    public final G5.b_2 b;

    public i(l_2 a, G5.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
