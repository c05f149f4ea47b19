/*
 * Drives GIF animation by decoding one frame at a time through Glide and handing each finished
 * frame to the registered GifDrawable callbacks. loadNextFrame advances the decoder and issues a
 * request whose DelayTarget carries the next index and the time it is due. onFrameReady swaps that
 * frame in as displayedFrame, updates loop counts, passes the old frame to the main-thread handler
 * and then asks for the next frame. isRunning and isLoading gate the cycle so at most one frame
 * request is outstanding, and a frame that arrives while stopped waits in pendingFrame.
 */
package app.gif;

import handling.MessageCallback;

import engine.DiskCacheStrategy;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import decoder.GifDecoder;
import decoder.GifFrame;
import decoder.GifHeader;
import load.Transformation;
import pool.BitmapPool;
import request.RequestOptions;
import resource.UnitTransformation;
import signature.ObjectKey;
import util.Preconditions;
import util.Util;

import java.util.ArrayList;

public final class GifFrameLoader {
    public DelayTarget displayedFrame;
    public DelayTarget loadingFrame;
    public final ArrayList callbacks;
    public final RequestManager requestManager;
    public final GifDecoder decoder;
    public RequestBuilder requestBuilder;

    /**
     * Bitmap given to the constructor or setFrameTransform; it is returned to bitmapPool and
     * nulled the first time a frame with a resource is shown.
     */
    public Bitmap frameBitmap;
    public final BitmapPool bitmapPool;

    public boolean isRunning;
    public boolean isLoading;
    public boolean recycled;
    public final Handler handler;

    /**
     * A frame that finished while isRunning was false; loadNextFrame delivers it before decoding
     * anything new, and a later arrival replaces it.
     */
    public DelayTarget pendingFrame;
    public int bitmapSize;
    public int width;
    public int height;

    public GifFrameLoader(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Bitmap bitmap) {
        BitmapPool pool = glide.i;
        RequestManager manager = Glide.c(glide.k.getBaseContext());
        RequestManager bitmapManager = Glide.c(glide.k.getBaseContext());
        // Frame requests skip the disk and memory caches, draw from the animation bitmap pool and
        // are sized to targetWidth by targetHeight.
        RequestBuilder builder = bitmapManager.m().B_4(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).useAnimationPool().skipMemoryCache(true).override(targetWidth, targetHeight));
        this.callbacks = new ArrayList();
        this.requestManager = manager;
        // Messages with code 2, sent by onFrameReady with a frame attached, are dispatched on the
        // main looper to a MessageCallback bound to this loader.
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(2, this));
        this.bitmapPool = pool;
        this.requestBuilder = builder;
        this.decoder = gifDecoder;
        // Must run after requestBuilder is assigned, because it extends that builder with the
        // transformation.
        setFrameTransform(UnitTransformation.INSTANCE, bitmap);
    }

    public final void loadNextFrame() {
        if (!this.isRunning || this.isLoading) {
            return;
        }
        DelayTarget pendingFrame = this.pendingFrame;
        if (pendingFrame != null) {
            this.pendingFrame = null;
            onFrameReady(pendingFrame);
            return;
        }
        // Set before the request so repeated calls cannot start a second one; onFrameReady clears
        // it.
        this.isLoading = true;
        GifDecoder gifDecoder = this.decoder;
        GifHeader header = gifDecoder.header;
        int delay = 0;
        int frameCount = header.frameCount;
        int frameDelay = -1;
        int framePointer;
        // Delay of the current frame; -1 when the frame index is out of range.
        if (frameCount > 0 && (framePointer = gifDecoder.framePointer) >= 0) {
            if (framePointer >= 0 && framePointer < frameCount) {
                frameDelay = ((GifFrame) header.frames.get(framePointer)).delay;
            }
            delay = frameDelay;
        }
        // The delay is the one of the frame being left, so the next frame is due that long from
        // now; a 100 ms delay at uptime 5000 gives targetTime 5100.
        long targetTime = SystemClock.uptimeMillis() + delay;
        gifDecoder.advance();
        // Read after advance, so the target carries the index of the frame about to be decoded.
        int nextIndex = gifDecoder.framePointer;
        Handler handler = this.handler;
        this.loadingFrame = new DelayTarget(handler, nextIndex, targetTime);
        // A new random signature each time keeps every frame request's key distinct from the
        // previous ones.
        ObjectKey signature = new ObjectKey(Math.random());
        RequestBuilder frameRequest = this.requestBuilder.B_4(new RequestOptions().signature(signature)).H(gifDecoder);
        frameRequest.F(this.loadingFrame, frameRequest);
    }

    public final void onFrameReady(DelayTarget frame) {
        // Cleared first so the loadNextFrame call at the end can start another request.
        this.isLoading = false;
        if (this.recycled) {
            // Once recycled, the frame is neither shown nor kept, and no further frame is
            // requested.
            this.handler.obtainMessage(2, frame).sendToTarget();
            return;
        }
        if (!this.isRunning) {
            this.pendingFrame = frame;
            return;
        }
        // A frame without a resource is not shown, but the cycle still continues through
        // loadNextFrame below.
        if (frame.resource != null) {
            Bitmap bitmap = this.frameBitmap;
            if (bitmap != null) {
                this.bitmapPool.put(bitmap);
                this.frameBitmap = null;
            }
            DelayTarget previousFrame = this.displayedFrame;
            this.displayedFrame = frame;
            ArrayList callbackList = this.callbacks;
            for (int index = callbackList.size() - 1; index >= 0; index--) {
                GifDrawable drawable = (GifDrawable) callbackList.get(index);
                Drawable.Callback callback = drawable.getCallback();
                // Walks up nested Drawable callbacks to the first non-Drawable host; null means no
                // host, so the drawable is stopped.
                while (callback instanceof Drawable) {
                    callback = ((Drawable) callback).getCallback();
                }
                if (callback == null) {
                    drawable.stop();
                    drawable.invalidateSelf();
                } else {
                    drawable.invalidateSelf();
                    GifFrameLoader frameLoader = drawable.state.frameLoader;
                    DelayTarget currentFrame = frameLoader.displayedFrame;
                    // Showing the last index counts one full loop: with frameCount 10 that is
                    // index 9, and a missing displayed frame counts as -1.
                    if ((currentFrame != null ? currentFrame.index : -1) == frameLoader.decoder.header.frameCount - 1) {
                        drawable.loopCount++;
                    }
                    int maxLoopCount = drawable.maxLoopCount;
                    // maxLoopCount -1 means no limit; with a maximum of 3 the drawable stops once
                    // loopCount reaches 3.
                    if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                        drawable.stop();
                    }
                }
            }
            if (previousFrame != null) {
                // The replaced frame is handed to the handler only after every callback has been
                // invalidated with the new one.
                this.handler.obtainMessage(2, previousFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFrameTransform(Transformation transformation, Bitmap bitmap) {
        Preconditions.checkNotNull(transformation, "Argument must not be null");
        Preconditions.checkNotNull(bitmap, "Argument must not be null");
        this.frameBitmap = bitmap;
        this.requestBuilder = this.requestBuilder.B_4(new RequestOptions().transform(transformation, true));
        // bitmapSize, width and height come from this bitmap, not from the override size set in
        // the constructor.
        this.bitmapSize = Util.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }
}
