// Stand-in for a library collection under a generated name: g() adds an item.
package E6;

import java.util.ArrayList;

public class j_2 extends ArrayList<Object> {
    public j_2(int capacity) {
        super(capacity);
    }

    public void g(Object item) {
        add(item);
    }
}
