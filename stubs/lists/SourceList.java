// Stand-in for the navigation library's list option: the items it holds.
package lists;

import java.util.List;

public class SourceList<T> {
    public final List<T> items;

    public SourceList(List<T> items) {
        this.items = items;
    }
}
