// Stand-in for AndroidX's OnApplyWindowInsetsListener under a generated name.
package L;

import android.view.View;

public interface w_2 {
    G0_2 r(View view, G0_2 insets);
}
