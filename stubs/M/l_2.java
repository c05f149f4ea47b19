// Stand-in for a library class under a generated name (below API 26): keeps its owner.
package M;

public final class l_2 {
    public final Object a;

    public l_2(Object owner) {
        this.a = owner;
    }
}
