// Stand-in for AndroidX DrawerLayout's DrawerListener under another name.
package drawerwidget;

import android.view.View;

public interface SlideListener {
    void onSlide(View drawerView, float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);

    void onStateChanged(int newState);
}
