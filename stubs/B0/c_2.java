// Stand-in for a library comparator under a generated name: kind 3 orders transitions by the child index
// their views had in their parents.
package B0;

import java.util.Comparator;

import com.reactnativenavigation.R;

public class c_2 implements Comparator<T5.c_2> {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(T5.c_2 first, T5.c_2 second) {
        return Integer.compare(index(first), index(second));
    }

    private static int index(T5.c_2 transition) {
        Object index = transition.a().getTag(R.id.previous_child_index);
        return index instanceof Integer ? (Integer) index : 0;
    }
}
