// Stand-in for the navigation library's drawer layout: drawers are the children laid out with a left or
// right gravity; opening and closing one reports its slide, then opened or closed, to the listeners.
package drawerview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashSet;

import drawerwidget.SlideLayoutParams;
import drawerwidget.SlideListener;

public class SideDrawer extends FrameLayout {
    private final ArrayList<SlideListener> listeners = new ArrayList<>();
    private final HashSet<Integer> open = new HashSet<>();
    private final HashSet<Integer> locked = new HashSet<>();

    public SideDrawer(Context context) {
        super(context);
    }

    public void addSlideListener(SlideListener listener) {
        listeners.add(listener);
    }

    public boolean isDrawerOpen(int gravity) {
        return open.contains(gravity);
    }

    /** A locked drawer stays closed. */
    public void setDrawerLocked(int gravity, boolean isLocked) {
        if (isLocked) {
            locked.add(gravity);
            closeDrawer(gravity, false);
        } else {
            locked.remove(gravity);
        }
    }

    /**
     * Ignores animate, so listeners get slide 1 and opened at once and never a state change; a
     * missing drawer is skipped, where DrawerLayout throws.
     */
    public void openDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer != null && !locked.contains(gravity) && open.add(gravity)) {
            for (SlideListener listener : new ArrayList<>(listeners)) {
                listener.onSlide(drawer, 1f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity, boolean animate) {
        View drawer = findDrawer(gravity);
        if (drawer != null && open.remove(gravity)) {
            for (SlideListener listener : new ArrayList<>(listeners)) {
                listener.onSlide(drawer, 0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }

    /**
     * Matches the gravity value exactly, with no start or end resolving by layout direction.
     */
    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof SlideLayoutParams && ((SlideLayoutParams) child.getLayoutParams()).gravity == gravity) {
                return child;
            }
        }
        return null;
    }
}
