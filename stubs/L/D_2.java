// Stand-in for an AndroidX core class under a generated name: keeps its kind, payload and view.
package L;

import android.view.View;

public final class D_2 {
    public final int a;
    public final Object b;
    public View k;

    public D_2(int kind, Object payload) {
        this.a = kind;
        this.b = payload;
    }
}
