// Stand-in for Kotlin's Collection.isEmpty under a generated name.
package Y6;

import java.util.Collection;

public final class d_2 {
    private d_2() {
    }

    public static boolean i(Collection collection) {
        return collection.isEmpty();
    }
}
