package app.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * Draws the frame that its GifFrameLoader shows. While started it is subscribed to the loader,
 * which plays frames as long as any drawable is subscribed; loopCount and maxLoopCount (-1 is
 * endless) are kept here and checked by the loader.
 */
public final class GifDrawable extends Drawable implements Animatable, FrameCallback {
    public final GifState state;
    public int loopCount;
    public int maxLoopCount = -1;
    private boolean running;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GifDrawable(GifFrameLoader frameLoader) {
        this.state = new GifState(frameLoader);
    }

    @Override
    public final void start() {
        GifFrameLoader loader = this.state.frameLoader;
        if (this.running || loader.recycled) {
            return;
        }
        this.running = true;
        this.loopCount = 0;
        loader.callbacks.add(this);
        // The first subscriber starts playback.
        if (!loader.isRunning) {
            loader.isRunning = true;
            loader.loadNextFrame();
        }
        invalidateSelf();
    }

    @Override
    public final void stop() {
        this.running = false;
        GifFrameLoader loader = this.state.frameLoader;
        loader.callbacks.remove(this);
        if (loader.callbacks.isEmpty()) {
            loader.isRunning = false;
        }
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    /**
     * Stops the loader for good: the initial bitmap goes back to the pool and the frames are
     * released.
     */
    public final void recycle() {
        this.running = false;
        GifFrameLoader loader = this.state.frameLoader;
        loader.callbacks.clear();
        loader.isRunning = false;
        loader.recycled = true;
        if (loader.frameBitmap != null) {
            loader.bitmapPool.put(loader.frameBitmap);
            loader.frameBitmap = null;
        }
        for (DelayTarget frame : new DelayTarget[] {loader.displayedFrame, loader.loadingFrame, loader.pendingFrame}) {
            if (frame != null) {
                loader.requestManager.clear(frame);
            }
        }
        loader.displayedFrame = null;
        loader.pendingFrame = null;
    }

    /** The shown frame, or the initial bitmap until the first frame is shown. */
    public final Bitmap getCurrentFrame() {
        GifFrameLoader loader = this.state.frameLoader;
        return loader.displayedFrame != null ? loader.displayedFrame.resource : loader.frameBitmap;
    }

    @Override
    public final void draw(Canvas canvas) {
        Bitmap frame = getCurrentFrame();
        if (frame != null) {
            canvas.drawBitmap(frame, null, getBounds(), this.paint);
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.state.frameLoader.width;
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.state.frameLoader.height;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /** The state of one GIF: its frame loader. */
    public static final class GifState {
        public final GifFrameLoader frameLoader;

        public GifState(GifFrameLoader frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
