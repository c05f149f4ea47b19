// Stand-in for the navigation library's host view of the bottom tabs' custom items under a generated name.
package j5;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public final R5.b_2 bottomTabs;

    public b_2(Context context, R5.b_2 bottomTabs) {
        super(context);
        this.bottomTabs = bottomTabs;
    }
}
