// Stand-in for the navigation library's image loader under a generated name: j() reads a drawable from a
// uri.
package O4;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class e_2 {
    private e_2() {
    }

    public static Drawable j(Context context, String uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(uri))) {
            Drawable drawable = Drawable.createFromStream(in, uri);
            if (drawable == null) {
                throw new IOException("Cannot read an image from " + uri);
            }
            return drawable;
        }
    }
}
