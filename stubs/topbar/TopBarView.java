// Stand-in for the navigation library's top bar view: its right and left button bars.
package topbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TopBarView extends LinearLayout {
    private final LinearLayout leftButtonBar;
    private final LinearLayout rightButtonBar;

    public TopBarView(Context context) {
        super(context);
        leftButtonBar = new LinearLayout(context);
        rightButtonBar = new LinearLayout(context);
        addView(leftButtonBar);
        addView(rightButtonBar);
    }

    public ViewGroup getLeftButtonBar() {
        return leftButtonBar;
    }

    public ViewGroup getRightButtonBar() {
        return rightButtonBar;
    }
}
