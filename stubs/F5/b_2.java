// Stand-in for the navigation library's parent controller under a generated name: the insets it gives a
// child (here what its own parent gives it); R() re-applies its own insets.
package F5;

import android.app.Activity;

import N5.j_2;

public abstract class b_2 extends j_2 {
    public b_2(Activity activity, String id) {
        super(activity, id);
    }

    /** Top inset of a child. */
    public int V(j_2 child) {
        return r != null ? r.V(this) : 0;
    }

    /** Bottom inset of a child. */
    public int U(j_2 child) {
        return r != null ? r.U(this) : 0;
    }

    public void R() {
        h();
        f();
    }
}
