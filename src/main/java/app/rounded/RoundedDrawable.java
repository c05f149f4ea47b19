/*
 * Wraps a drawable so it is drawn at its own intrinsic size, centered inside a fixed
 * width-by-height box, over an optional solid tint rectangle and under an optional rounded-corner
 * clip. setBounds forces the bounds to that box size and rebuilds clipPath. When the bounds
 * change, the base setBounds then calls onBoundsChange, which recomputes the centered tintBounds
 * and bitmapBounds that draw uses. draw turns the wrapped content into a bitmap on each call and
 * paints it with bitmapPaint.
 */
package app.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import optional.OptionalProp;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedDrawable extends Drawable {
    public final int height;
    public final Path clipPath;
    public final OptionalProp cornerRadius;
    public final Paint bitmapPaint;
    public final int width;
    public final Drawable wrapped;
    /**
     * Null means no tint rectangle is drawn, and tintPaint then keeps its default color.
     */
    public final Integer tintColor;
    public Rect bitmapBounds;
    public Rect tintBounds;
    /**
     * Intrinsic size of the wrapped drawable, captured at construction; onBoundsChange centers
     * bitmapBounds with these values, while draw rereads the live intrinsic size.
     */
    public final int wrappedHeight;
    public final int wrappedWidth;
    public final Paint tintPaint;

    public RoundedDrawable(Drawable drawable, OptionalProp cornerRadius, int width, int height, Integer filterColor, Integer tintColor) {
        this.wrapped = drawable;
        this.cornerRadius = cornerRadius;
        this.width = width;
        this.height = height;
        this.tintColor = tintColor;
        this.clipPath = new Path();
        Paint imagePaint = new Paint();
        imagePaint.setAntiAlias(true);
        imagePaint.setFilterBitmap(true);
        ColorFilter porterDuffColorFilter = null;
        // SRC_IN keeps each image pixel's alpha and replaces its color with filterColor, giving a
        // one-color silhouette; with null no filter is set.
        if (filterColor != null) {
            porterDuffColorFilter = new PorterDuffColorFilter(filterColor.intValue(), PorterDuff.Mode.SRC_IN);
        }
        imagePaint.setColorFilter(porterDuffColorFilter);
        this.bitmapPaint = imagePaint;
        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);
        if (tintColor != null) {
            fillPaint.setColor(tintColor.intValue());
        }
        this.tintPaint = fillPaint;
        this.wrappedWidth = drawable.getIntrinsicWidth();
        this.wrappedHeight = drawable.getIntrinsicHeight();
        this.tintBounds = new Rect();
        this.bitmapBounds = new Rect();
    }

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        if (this.cornerRadius.isPresent()) {
            // Clipping comes before both fills, so the tint rectangle and the bitmap are both cut
            // to the rounded path.
            canvas.clipPath(this.clipPath);
        }
        if (this.tintColor != null) {
            canvas.drawRect(this.tintBounds, this.tintPaint);
        }
        Drawable drawable = this.wrapped;
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                throw new IllegalArgumentException("bitmap is null");
            }
            // A bitmap whose size already matches the intrinsic size is drawn as is; otherwise a
            // filtered, scaled copy is made on every draw.
            bitmap = intrinsicWidth == bitmapDrawable.getBitmap().getWidth()
                    && intrinsicHeight == bitmapDrawable.getBitmap().getHeight() ? bitmapDrawable.getBitmap()
                    : Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), intrinsicWidth, intrinsicHeight, true);
        } else {
            // Render the drawable at its intrinsic size into a bitmap, then restore its original bounds
            Rect bounds = drawable.getBounds();
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            // The wrapped drawable's bounds are moved to 0,0 and the intrinsic size only for this
            // render, so anyone else drawing it still sees its previous bounds.
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(new Canvas(bitmap));
            drawable.setBounds(left, top, right, bottom);
        }
        // A null source rect takes the whole bitmap and scales it into bitmapBounds, which spans
        // wrappedWidth by wrappedHeight.
        canvas.drawBitmap(bitmap, (Rect) null, this.bitmapBounds, this.bitmapPaint);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "bounds");
        int boundsWidth = rect.width();
        int targetWidth = this.width;
        // Example: bounds of 80x40 with width 80, height 40 and a 50x30 wrapped drawable give
        // tintBounds (0,0,80,40) and bitmapBounds (15,5,65,35). Both are measured from 0,0 rather
        // than from rect.left and rect.top.
        int tintLeft = (boundsWidth - targetWidth) / 2;
        int tintTop = (rect.height() - this.height) / 2;
        // Both rectangles are centered inside the new bounds
        this.tintBounds = new Rect(tintLeft, tintTop, rect.width() - (rect.width() - targetWidth) / 2, rect.height() - (rect.height() - this.height) / 2);
        this.bitmapBounds = new Rect((rect.width() - this.wrappedWidth) / 2, (rect.height() - this.wrappedHeight) / 2, rect.width() - (rect.width() - this.wrappedWidth) / 2, rect.height() - (rect.height() - this.wrappedHeight) / 2);
        super.onBoundsChange(rect);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and filter reach the output only through drawable.draw in the non-bitmap branch; a
        // BitmapDrawable's bitmap is painted with bitmapPaint instead.
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    public final void updateClipPath(RectF rectF) {
        if (this.cornerRadius.isPresent()) {
            this.clipPath.reset();
            // Both corner radii come from cornerRadius read as a Number; the orElse(0) fallback is
            // not reached because isPresent was checked first.
            this.clipPath.addRoundRect(rectF, ((Number) this.cornerRadius.orElse(0)).intValue(), ((Number) this.cornerRadius.orElse(0)).intValue(), Path.Direction.CW);
        }
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        // right and bottom are ignored: the bounds always span width by height from left and top,
        // and the clip path uses the same size in local coordinates.
        updateClipPath(new RectF(0.0f, 0.0f, this.width, this.height));
        super.setBounds(left, top, this.width + left, this.height + top);
    }

    @Override
    public final void setBounds(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "r");
        // The passed Rect is changed in place before the base call, so the caller sees the
        // adjusted right and bottom.
        rect.right = rect.left + this.width;
        rect.bottom = rect.top + this.height;
        updateClipPath(new RectF(0.0f, 0.0f, this.width, this.height));
        super.setBounds(rect);
    }
}
