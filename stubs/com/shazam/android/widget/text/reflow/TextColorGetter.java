// Stand-in for the text-reflow library's text colour getter.
package com.shazam.android.widget.text.reflow;

import android.widget.TextView;

public interface TextColorGetter {
    int b(TextView view);
}
