// Stand-in for the navigation library's status bar helper under a generated name: s() is the status bar
// height in pixels (0 when the system has none).
package E6;

import android.app.Activity;
import android.content.res.Resources;

public final class i {
    private i() {
    }

    public static int s(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
