// Stand-in for a holder class under a generated name: i_2 holds the reference that its user fills in.
package l;

public final class e_2 {
    public Object i_2;

    public e_2(int kind, boolean flag) {
    }
}
