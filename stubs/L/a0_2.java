// Stand-in for AndroidX ViewCompat's static state under a generated name (a weak map of views).
package L;

import java.util.WeakHashMap;

public final class a0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private a0_2() {
    }
}
