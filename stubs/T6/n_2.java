// Stand-in for a library class under a generated name: keeps the S6.c_2 it was made with.
package T6;

public final class n_2 {
    public final S6.c_2 a;

    public n_2(S6.c_2 value) {
        this.a = value;
    }
}
