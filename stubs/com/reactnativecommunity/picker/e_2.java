// Stand-in for the community picker's view (a generated name): c() measures and lays it out again at
// its current bounds, since layout requests made from React are not honoured on their own.
package com.reactnativecommunity.picker;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class e_2 extends FrameLayout {
    public e_2(Context context) {
        super(context);
    }

    public static void c(e_2 picker) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(picker.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(picker.getHeight(), View.MeasureSpec.EXACTLY));
        picker.layout(picker.getLeft(), picker.getTop(), picker.getRight(), picker.getBottom());
    }
}
