// Stand-in for the navigation library's back button options under a generated name.
package l5;

public class m_2 extends p_2 {
    public m_2(String icon) {
        super(icon);
    }
}
