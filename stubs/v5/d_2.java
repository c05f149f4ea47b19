// Stand-in for the navigation library's stack controller under a generated name.
package v5;

import android.app.Activity;

public abstract class d_2 extends F5.b_2 {
    public d_2(Activity activity, String id) {
        super(activity, id);
    }
}
