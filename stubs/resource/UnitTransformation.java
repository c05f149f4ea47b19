// Stand-in for Glide's unit transformation: leaves the bitmap as it is.
package resource;

import android.graphics.Bitmap;

import load.Transformation;

public final class UnitTransformation implements Transformation {
    public static final UnitTransformation INSTANCE = new UnitTransformation();

    @Override
    public Bitmap transform(Bitmap bitmap, int width, int height) {
        return bitmap;
    }
}
