// Stand-in for the navigation library's typed animator creator under a generated name: V is the view
// type it takes (checked by the caller before it animates).
package U5;

import android.view.View;

public abstract class h_2<V extends View> extends g_2 {
    protected h_2(View a, View b) {
        super(a, b);
    }
}
