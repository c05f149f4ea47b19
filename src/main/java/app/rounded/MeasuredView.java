/*
 * Frame layout that sizes itself from an optional width and height in a ViewSpec and vertically
 * centers each child added with FrameLayout parameters. A present dimension is converted through
 * DisplayUnits.dpToPx and imposed exactly. An absent one keeps the parent's size as an upper
 * bound, or, when the parent offers no size, falls back to the display width or an
 * action-bar-derived height. The constructor hands the spec's primary and secondary text to the
 * labeled base layout.
 */
package app.rounded;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import optional.OptionalProp;
import optional.OptionalValue;

import units.DisplayUnits;

import viewspec.ViewSpec;

import widget.LabeledFrameLayout;

public final class MeasuredView extends LabeledFrameLayout {
    public final ViewSpec spec;

    public MeasuredView(Context context, ViewSpec spec) {
        // Both optionals are read with get and cast to String before this.spec is assigned.
        super(context, (String) ((OptionalProp) spec.primaryText).get(), (String) ((OptionalProp) spec.secondaryText).get());
        this.spec = spec;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A detached view gets View.NO_ID (-1) on every measure pass, which drops any id set
        // earlier.
        if (!isAttachedToWindow()) {
            setId(-1);
        }
        // 1073741824 is MeasureSpec.EXACTLY and Integer.MIN_VALUE is AT_MOST, and getSize strips
        // the mode bits from the converted pixels. With no spec width and an incoming size of 0,
        // as under an UNSPECIFIED parent, the limit becomes the display width, never below 1.
        int widthSpec = ((OptionalProp) this.spec.width).isPresent() ? View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(DisplayUnits.dpToPx(getContext(), (Integer) ((OptionalProp) this.spec.width).get())), 1073741824) : View.MeasureSpec.getSize(widthMeasureSpec) <= 0 ? View.MeasureSpec.makeMeasureSpec(Math.max(getResources().getDisplayMetrics().widthPixels, 1), Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), Integer.MIN_VALUE);
        OptionalValue heightValue = (OptionalProp) this.spec.height;
        int heightSpec;
        if (heightValue.isPresent()) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(DisplayUnits.dpToPx(getContext(), (Integer) heightValue.get())), 1073741824);
        } else {
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            if (size <= 0) {
                // Fall back to the theme's action bar height, or 48 units when it is not defined
                TypedValue value = new TypedValue();
                size = Math.max(getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                        ? TypedValue.complexToDimensionPixelSize(value.data,
                        getContext().getResources().getDisplayMetrics()) : (int) DisplayUnits.dpToPxFloat(getContext(), 48.0F), 1);
            }
            // A known parent size also becomes AT_MOST, so the layout may end up shorter than the
            // space offered.
            heightSpec = View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public final void onViewAdded(View view) {
        super.onViewAdded(view);
        if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Force vertical centering while keeping the horizontal gravity
            layoutParams.gravity = layoutParams.gravity == -1 ? 16 : (layoutParams.gravity & (-113)) | 16;
        }
    }
}
