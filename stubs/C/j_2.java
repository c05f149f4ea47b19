// Stand-in for AndroidX core's ResourcesCompat.getDrawable under a generated name: hands on to
// Resources.getDrawable.
package C;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class j_2 {
    public static Drawable a(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
