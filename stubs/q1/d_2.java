// Stand-in for the navigation library's transition set creator under a generated name: j() finds, by
// tag, the views of the options' shared elements in both screens and of their element transitions (in
// the screen shown, else the one left); what has no view is left out.
package q1;

import android.view.View;

import N5.j_2;
import l5.o_2;
import l5.q_2;

public class d_2 {
    public Object j(l5.y_2 options, j_2 from, j_2 to) {
        T5.g_2 transitions = new T5.g_2();
        for (o_2 shared : options.a) {
            View fromView = find(from, shared.fromId);
            View toView = find(to, shared.toId);
            if (fromView != null && toView != null) {
                transitions.a.add(new T5.h_2(shared, toView, fromView, to));
            }
        }
        for (q_2 element : options.b) {
            View view = find(to, element.id);
            j_2 screen = to;
            if (view == null) {
                view = find(from, element.id);
                screen = from;
            }
            if (view != null) {
                transitions.b.add(new T5.i_2(element, view, screen));
            }
        }
        return transitions;
    }

    private static View find(j_2 screen, String id) {
        return screen.q == null ? null : screen.q.findViewWithTag(id);
    }
}
