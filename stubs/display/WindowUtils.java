// Stand-in for the navigation library's window helper: gives a window's navigation bar a colour,
// doing nothing without a window.
package display;

import android.view.Window;

public final class WindowUtils {
    private WindowUtils() {
    }

    public static void applyColor(Window window, int color) {
        if (window != null) {
            window.setNavigationBarColor(color);
        }
    }
}
