// Stand-in for AndroidX's WindowInsetsCompat under a generated name: wraps the platform insets (a).
package L;

import android.view.WindowInsets;

public class G0_2 {
    public final WindowInsets a;

    public G0_2(WindowInsets insets) {
        this.a = insets;
    }
}
