// Stand-in for the bottom navigation bar: selects an item and reports the click (and whether it
// came from a small item) to its listener.
package bottomnav;

import android.content.Context;
import android.widget.FrameLayout;

public class BottomNavigationBar extends FrameLayout {
    public interface OnTabClickListener {
        void onTabClick(int index, boolean wasSelected, boolean small);
    }

    public int currentItem = -1;
    public OnTabClickListener listener;

    public BottomNavigationBar(Context context) {
        super(context);
    }

    public void onItemClick(int index, boolean notify) {
        select(index, notify, false);
    }

    public void onSmallItemClick(int index, boolean notify) {
        select(index, notify, true);
    }

    public void selectItem(int index, boolean notify) {
        select(index, notify, false);
    }

    private void select(int index, boolean notify, boolean small) {
        boolean wasSelected = index == currentItem;
        currentItem = index;
        if (notify && listener != null) {
            listener.onTabClick(index, wasSelected, small);
        }
    }
}
