// Stand-in for the navigation library's bottom tabs view under a generated name: its items (s0) and
// whether a view outside it hosts the custom items.
package R5;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class b_2 extends FrameLayout {
    public final ArrayList<Object> s0 = new ArrayList<>();
    public boolean externalCustomItemViewHost;

    public b_2(Context context) {
        super(context);
    }

    public void setExternalCustomItemViewHost(boolean external) {
        externalCustomItemViewHost = external;
    }
}
