// Stand-in for the navigation library's shared-element transition under a generated name: its options
// (a), the view shown (c(), the one moved) in its screen, and the view left behind (d()).
package T5;

import android.view.View;

import l5.o_2;

public class h_2 extends c_2 {
    public final o_2 a;
    private final View to;
    private final View from;
    private final N5.j_2 screen;

    public h_2(o_2 options, View to, View from, N5.j_2 screen) {
        this.a = options;
        this.to = to;
        this.from = from;
        this.screen = screen;
    }

    @Override
    public View a() {
        return to;
    }

    @Override
    public N5.j_2 b() {
        return screen;
    }

    public View c() {
        return to;
    }

    public View d() {
        return from;
    }
}
