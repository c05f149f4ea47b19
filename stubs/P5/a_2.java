// Stand-in for the navigation library's component layout under a generated name: a coordinator layout.
package P5;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class a_2 extends CoordinatorLayout {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
