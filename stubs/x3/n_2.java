// Stand-in for a library class under a generated name: made lazily for its parent.
package x3;

public final class n_2 {
    public final p_2 parent;

    public n_2(p_2 parent) {
        this.parent = parent;
    }
}
