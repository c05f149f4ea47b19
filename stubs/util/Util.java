// Stand-in for Glide's Util: a bitmap's size in bytes.
package util;

import android.graphics.Bitmap;

public final class Util {
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
