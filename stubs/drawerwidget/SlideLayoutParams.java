// Stand-in for AndroidX DrawerLayout's LayoutParams under another name: size and the side (gravity).
package drawerwidget;

import android.widget.FrameLayout;

public class SlideLayoutParams extends FrameLayout.LayoutParams {
    public SlideLayoutParams(int width, int height, int gravity) {
        super(width, height, gravity);
    }
}
