// Stand-in for the navigation library's child controller under a generated name: a screen without
// children; its registry, window holder and options are only passed along here.
package y5;

import android.app.Activity;

public abstract class a_2 extends N5.j_2 {
    public a_2(Activity activity, S0.c_2 childRegistry, String id, X1.a_2 windowHolder, l5.E_2 options) {
        super(activity, id);
    }
}
