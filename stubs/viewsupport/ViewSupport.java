// Stand-in for AndroidX ViewCompat.setOnApplyWindowInsetsListener under another name: the view's insets
// go through the compat listener.
package viewsupport;

import android.view.View;

import L.G0_2;
import L.w_2;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static void setApplyListener(View view, w_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.r(v, new G0_2(insets)).a);
    }
}
