// Stand-in for the navigation library's top-bar button options under a generated name: its icon uri (n).
package l5;

public class p_2 {
    public final n_2 n;

    public p_2(String icon) {
        this.n = new n_2(icon);
    }
}
