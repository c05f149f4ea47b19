// Stand-in for a library class under a generated name: no members are called.
package Y1;

public final class m_2 {
}
