// Stand-in for a library class under a generated name: keeps its context and flag.
package S0;

import android.content.Context;

public final class e_2 {
    public final Context a;
    public final boolean b;

    public e_2(Context context, boolean flag) {
        this.a = context;
        this.b = flag;
    }
}
