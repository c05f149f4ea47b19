// Stand-in for a library class under a generated name (API 26 and above): keeps its owner.
package M;

public final class m_2 {
    public final Object a;

    public m_2(Object owner) {
        this.a = owner;
    }
}
