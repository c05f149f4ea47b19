/*
 * Tests RoundedDrawable, which forces a fixed size on its bounds, centres its image, clips to a
 * corner radius and tints. Also checks MeasuredView's measure specs, with an explicit dp size
 * measured exactly and otherwise capped by the parent or the screen, and
 * RoundedCornerUtils.computeRange.
 */
package app.rounded;

import static android.view.View.MeasureSpec.AT_MOST;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Pair;

import optional.OptionalProp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import units.DisplayUnits;

import viewspec.ViewSpec;

@RunWith(RobolectricTestRunner.class)
public class RoundedIconTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static RoundedDrawable icon(Integer radius, Integer filterColor) {
        ShapeDrawable image = new ShapeDrawable();
        image.setIntrinsicWidth(10);
        image.setIntrinsicHeight(10);
        return new RoundedDrawable(image, new OptionalProp(radius), 40, 30, filterColor, 0xFFFF0000);
    }

    @Test
    public void forcesItsSizeCentresClipsAndTints() {
        RoundedDrawable drawable = icon(8, 0xFF0000FF);
        drawable.setBounds(5, 5, 100, 100);
        // Requested bounds of 95 by 95 are cut to the forced 40 by 30 from the same top-left
        // corner, (5, 5) to (45, 35).
        assertEquals(new Rect(5, 5, 45, 35), drawable.getBounds());
        assertEquals(new Rect(0, 0, 40, 30), drawable.tintBounds);
        // The 10 by 10 image is centred in 40 by 30: (40 - 10) / 2 = 15 and (30 - 10) / 2 = 10,
        // giving (15, 10) to (25, 20).
        assertEquals(new Rect(15, 10, 25, 20), drawable.bitmapBounds);
        assertFalse(drawable.clipPath.isEmpty());
        assertEquals(0xFFFF0000, drawable.tintPaint.getColor());
        // A radius of 8 gives a non-empty clip path, the tint paint takes red, and the filter
        // colour blue becomes a SRC_IN colour filter on the image paint.
        assertEquals(new PorterDuffColorFilter(0xFF0000FF, PorterDuff.Mode.SRC_IN), drawable.bitmapPaint.getColorFilter());

        RoundedDrawable square = icon(null, null);
        Rect bounds = new Rect(2, 3, 9, 9);
        square.setBounds(bounds);
        // setBounds rewrites the Rect it was passed: (2, 3) plus 40 by 30 gives (2, 3, 42, 33).
        assertEquals(new Rect(2, 3, 42, 33), bounds);
        // A null radius leaves the clip path empty, and a null filter colour leaves no colour
        // filter.
        assertTrue(square.clipPath.isEmpty());
        assertNull(square.bitmapPaint.getColorFilter());
    }

    // Measures a view with a wrap-content child and returns the specs that the child got: the
    // view's own bounds.
    private int[] measure(Integer width, Integer height, int parentWidth, int parentHeight) {
        MeasuredView view = new MeasuredView(context, new ViewSpec(new OptionalProp("Title"), new OptionalProp(null), new OptionalProp(width), new OptionalProp(height)));
        int[] specs = new int[4];
        View child = new View(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                specs[0] = widthSpec;
                specs[1] = heightSpec;
                setMeasuredDimension(0, 0);
            }
        };
        view.addView(child, new FrameLayout.LayoutParams(-2, -2, Gravity.END | Gravity.BOTTOM));
        // A child added with END | BOTTOM comes out as END | CENTER_VERTICAL, so the view replaces
        // the child's vertical gravity.
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
        view.measure(makeMeasureSpec(parentWidth, AT_MOST), makeMeasureSpec(parentHeight, AT_MOST));
        specs[2] = view.getMeasuredWidth();
        specs[3] = view.getMeasuredHeight();
        return specs;
    }

    @Test
    public void measuresAnExplicitSizeExactlyElseAtMostTheParentsOrTheScreens() {
        int[] sized = measure(100, 20, 50, 10);
        assertEquals(DisplayUnits.dpToPx(context, 100), sized[2]);
        // An explicit 100 by 20 dp is measured at exactly those pixels, even though the parent
        // allows only 50 by 10.
        assertEquals(DisplayUnits.dpToPx(context, 20), sized[3]);
        int[] bounded = measure(null, null, 300, 200);
        assertEquals(makeMeasureSpec(300, AT_MOST), bounded[0]);
        // With no explicit size, the child gets AT_MOST specs of the parent's 300 by 200.
        assertEquals(makeMeasureSpec(200, AT_MOST), bounded[1]);
        int[] unbounded = measure(null, null, 0, 0);
        assertEquals(makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, AT_MOST), unbounded[0]);
        // A parent size of 0 falls back to the screen width for the width. The height spec is only
        // required to be larger than AT_MOST of 0.
        assertTrue(unbounded[1] > makeMeasureSpec(0, AT_MOST));
    }

    @Test
    public void computeRangeTakesTheFirstOrLastItems() {
        // The last 4 of 10 items give (6, 10) with an exclusive end. The first 4 of only 3 items
        // are capped at the size, giving (0, 3).
        assertEquals(new Pair<>(6, 10), RoundedCornerUtils.computeRange(10, 4, true));
        assertEquals(new Pair<>(0, 3), RoundedCornerUtils.computeRange(3, 4, false));
    }
}
