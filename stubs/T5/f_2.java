// Stand-in for a library comparator under a generated name: transitions by the z-index of their views.
package T5;

import java.util.Comparator;

import app.wrapper.PayloadHolder;

public class f_2 implements Comparator<c_2> {
    public final PayloadHolder holder;
    public final int kind;

    public f_2(PayloadHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public int compare(c_2 first, c_2 second) {
        return Integer.compare(PayloadHolder.getViewIndex(first.a()), PayloadHolder.getViewIndex(second.a()));
    }
}
