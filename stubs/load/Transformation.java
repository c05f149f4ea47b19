// Stand-in for Glide's transformation: changes a decoded bitmap for a target size.
package load;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap bitmap, int width, int height);
}
