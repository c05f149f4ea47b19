// Stand-in for the navigation library's title container: a frame showing a title over a subtitle.
package widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LabeledFrameLayout extends FrameLayout {
    public LabeledFrameLayout(Context context, String title, String subtitle) {
        super(context);
        LinearLayout labels = new LinearLayout(context);
        labels.setOrientation(LinearLayout.VERTICAL);
        for (String text : new String[] {title, subtitle}) {
            if (text != null) {
                TextView label = new TextView(context);
                label.setText(text);
                labels.addView(label);
            }
        }
        addView(labels, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
