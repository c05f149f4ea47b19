// Stand-in for the navigation library's bottom tabs layout: holds its bar and records the
// selected tab index.
package tabs;

import android.content.Context;
import android.widget.FrameLayout;

import bottomnav.BottomNavigationBar;

public class BottomTabsLayout extends FrameLayout {
    public final BottomNavigationBar bottomNavigation;
    public int selectedIndex = -1;

    public BottomTabsLayout(Context context) {
        super(context);
        bottomNavigation = new BottomNavigationBar(context);
        addView(bottomNavigation);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }
}
