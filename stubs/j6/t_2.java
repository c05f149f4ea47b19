// Stand-in for Kotlin's mapOf under a generated name: a map of the pairs, in order.
package j6;

import java.util.LinkedHashMap;
import java.util.Map;

import i6.d_2;

public final class t_2 {
    private t_2() {
    }

    public static Map E(d_2[] pairs) {
        Map map = new LinkedHashMap();
        for (d_2 pair : pairs) {
            map.put(pair.a, pair.b);
        }
        return map;
    }
}
