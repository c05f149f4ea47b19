// Stand-in for Glide's GIF frame: its delay in ms and its decoded pixels.
package decoder;

import android.graphics.Bitmap;

public final class GifFrame {
    public final int delay;
    public final Bitmap image;

    public GifFrame(int delay, Bitmap image) {
        this.delay = delay;
        this.image = image;
    }
}
