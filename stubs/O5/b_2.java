// Stand-in for the navigation library's overlay under a generated name: the frame that holds views
// during a transition.
package O5;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public b_2(Context context) {
        super(context);
    }
}
