/*
 * Keeps ids in insertion order in a list, alongside a map from id to value. Iteration walks the
 * ids, not the values, and peek reads the value stored under the last id.
 */
package app.transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class OrderedStack implements Iterable {
    /**
     * Callers must update order and values together; if the last id is missing from values, peek
     * returns null.
     */
    public final ArrayList order = new ArrayList();
    public final HashMap values = new HashMap();

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return this.order.iterator();
    }

    // Returns the value stored under the last key in order.
    public final Object peek() {
        ArrayList arrayList = this.order;
        if (arrayList.isEmpty()) {
            // An empty stack gives null instead of throwing.
            return null;
        }
        return this.values.get(arrayList.get(arrayList.size() - 1));
    }
}
