// Stand-in for a library class under a generated name: keeps the parts it is made of.
package Q0;

import T0.e_2;

public final class q_2 {
    public final e_2[] a;
    public final m_2[] b;
    public final G5.b_2 c;

    public q_2(e_2 a, e_2 b, e_2 c, e_2 d, m_2 e, m_2 f, G5.b_2 g) {
        this.a = new e_2[] {a, b, c, d};
        this.b = new m_2[] {e, f};
        this.c = g;
    }
}
