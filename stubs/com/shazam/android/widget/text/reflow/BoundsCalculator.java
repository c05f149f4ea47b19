// Stand-in for the text-reflow library's bounds calculator: a text view's bounds.
package com.shazam.android.widget.text.reflow;

import android.graphics.Rect;
import android.widget.TextView;

public interface BoundsCalculator {
    Rect c(TextView view);
}
