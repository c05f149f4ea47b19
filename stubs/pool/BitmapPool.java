// Stand-in for Glide's bitmap pool: takes bitmaps back for reuse.
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
