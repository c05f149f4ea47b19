package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import request.CustomTarget;

/**
 * Receives one decoded GIF frame and hands it to the loader's handler as message 1 at the frame's
 * due time.
 */
public final class DelayTarget extends CustomTarget {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public DelayTarget(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    @Override
    public final void onResourceReady(Object resource) {
        this.resource = (Bitmap) resource;
        this.handler.sendMessageAtTime(this.handler.obtainMessage(1, this), this.targetTime);
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // The frame is released, so it is no longer drawn.
        this.resource = null;
    }
}
