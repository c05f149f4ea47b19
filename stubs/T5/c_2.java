// Stand-in for the navigation library's transition of one view under a generated name: the view it
// moves (a()) and the screen that view belongs to (b()).
package T5;

import android.view.View;

public abstract class c_2 {
    public abstract View a();

    public abstract N5.j_2 b();
}
