// Stand-in for the navigation library's screen controller under a generated name: activity (n), id (o),
// view (q, made by i()), parent (r) and the overlay holder of its transitions (v).
package N5;

import android.app.Activity;
import android.view.ViewGroup;

import app.wrapper.PayloadHolder;

public abstract class j_2 {
    public final Activity n;
    public final String o;
    public ViewGroup q;
    public F5.b_2 r;
    public final PayloadHolder v;
    public boolean shown;
    public boolean destroyed;

    public j_2(Activity activity, String id) {
        this.n = activity;
        this.o = id;
        this.v = new PayloadHolder(activity, 0);
    }

    public abstract ViewGroup i();

    /** Disappeared. */
    public void F() {
        shown = false;
    }

    /** Appeared. */
    public void G() {
        shown = true;
    }

    /** Destroyed: its view leaves its parent. */
    public void j() {
        destroyed = true;
        if (q != null && q.getParent() != null) {
            ((ViewGroup) q.getParent()).removeView(q);
        }
    }

    /** A top-bar button with this id was pressed. */
    public void K(String buttonId) {
    }

    public Activity m() {
        return n;
    }

    public String o() {
        return o;
    }

    /** The bottom inset that the parent asks for. */
    public int n() {
        return r != null ? r.U(this) : 0;
    }

    /** Applies the bottom inset. */
    public void f() {
    }

    /** Applies the top inset. */
    public void h() {
    }
}
