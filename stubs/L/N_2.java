// Stand-in for AndroidX ViewCompat's setOnApplyWindowInsetsListener under a generated name: the view's
// insets go through the compat listener.
package L;

import android.view.View;

public final class N_2 {
    private N_2() {
    }

    public static void u(View view, w_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.r(v, new G0_2(insets)).a);
    }
}
