// Stand-in for the navigation library's side-menu root view: holds the drawer layout.
package drawerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideDrawerRoot extends CoordinatorLayout {
    public SideDrawer drawer;

    public SideDrawerRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
