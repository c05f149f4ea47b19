/*
 * Click listener that forwards a click for one item index to its FrameLayout target. Mode 0 sends
 * a full item click and mode 1 a small item click to a BottomNavigationBar. Any other mode treats
 * the target as a BottomTabsLayout and selects the tab.
 */
package ui.animation;

import android.view.View;
import android.widget.FrameLayout;

import bottomnav.BottomNavigationBar;
import tabs.BottomTabsLayout;

public final class ClickDispatcher implements View.OnClickListener {

    public final FrameLayout target;
    public final int index;
    public final int mode;

    public ClickDispatcher(FrameLayout target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                ((BottomNavigationBar) this.target).onItemClick(this.index, true);
                return;
            }
            case 1: {
                ((BottomNavigationBar) this.target).onSmallItemClick(this.index, true);
                return;
            }
            default: {
                BottomTabsLayout tabs = (BottomTabsLayout) this.target;
                // Selects the item in the bottom navigation first, then records the same index as
                // the layout's selected index.
                tabs.bottomNavigation.selectItem(this.index, true);
                tabs.setSelectedIndex(this.index);
            }
        }
    }
}
