// Stand-in for the text-reflow library's text size getter (no member is called here).
package com.shazam.android.widget.text.reflow;

public interface TextSizeGetter {
}
