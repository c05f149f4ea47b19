// Stand-in for the navigation library's element transition under a generated name: its options (a) and
// the view it animates in its screen.
package T5;

import android.view.View;

import l5.q_2;

public class i_2 extends c_2 {
    public final q_2 a;
    private final View view;
    private final N5.j_2 screen;

    public i_2(q_2 options, View view, N5.j_2 screen) {
        this.a = options;
        this.view = view;
        this.screen = screen;
    }

    @Override
    public View a() {
        return view;
    }

    @Override
    public N5.j_2 b() {
        return screen;
    }
}
