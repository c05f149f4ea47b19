// Stand-in for Glide's GIF decoder: steps through the header's frames in a loop and hands out the
// current frame's pixels.
package decoder;

import android.graphics.Bitmap;

public final class GifDecoder {
    public final GifHeader header;
    public int framePointer = -1;

    public GifDecoder(GifHeader header) {
        this.header = header;
    }

    public void advance() {
        if (this.header.frameCount > 0) {
            this.framePointer = (this.framePointer + 1) % this.header.frameCount;
        }
    }

    /** The current frame, null before the first advance. */
    public Bitmap getNextFrame() {
        return this.framePointer < 0 ? null : ((GifFrame) this.header.frames.get(this.framePointer)).image;
    }
}
