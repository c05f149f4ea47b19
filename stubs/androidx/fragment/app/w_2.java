// Stand-in for AndroidX's FragmentActivity under a generated name.
package androidx.fragment.app;

import android.app.Activity;

public class w_2 extends Activity {
}
