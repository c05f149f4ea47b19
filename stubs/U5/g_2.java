// Stand-in for the navigation library's shared-element animator creator under a generated name: it
// animates the moved view (a) from the state of the view left behind (b).
package U5;

import android.animation.Animator;
import android.view.View;

import java.util.Collections;
import java.util.Set;

import l5.o_2;

public abstract class g_2 {
    public final View a;
    public final View b;

    protected g_2(View a, View b) {
        this.a = a;
        this.b = b;
    }

    public abstract Animator a(o_2 options);

    /** View classes this creator does not take. */
    public Set<Class<?>> b() {
        return Collections.emptySet();
    }

    /** Whether the two views differ in what this creator animates. */
    public abstract boolean c(View from, View to);
}
