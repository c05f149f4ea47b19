// Stand-in for the navigation library's view helper: takes a view out of its parent.
package viewutils;

import android.view.View;
import android.view.ViewGroup;

public final class WindowStyleHelper {
    private WindowStyleHelper() {
    }

    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
