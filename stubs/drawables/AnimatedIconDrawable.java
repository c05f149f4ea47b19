// Stand-in for an animated checkbox icon: its animation callbacks and the tint it is given.
package drawables;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import checkbox.TintAnimationCallback;

public class AnimatedIconDrawable extends Drawable {
    public final ArrayList<TintAnimationCallback> callbacks = new ArrayList<>();
    public ColorStateList tint;

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
