// Stand-in for a library class under a generated name: keeps the kind it was made with.
package F1;

public final class e_2 {
    public final int a;

    public e_2(int kind) {
        this.a = kind;
    }
}
