// Stand-in for the navigation library's element-transition options under a generated name: the view id
// and its animation (a).
package l5;

public class q_2 {
    public final String id;
    public final l_2 a;

    public q_2(String id, l_2 animation) {
        this.id = id;
        this.a = animation;
    }
}
