// Stand-in for AndroidX ContextCompat.getDrawable under a generated name.
package B;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
