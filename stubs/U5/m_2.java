// Stand-in for the navigation library's text animator creators under a generated name: kind 0 the text
// colour, 1 the text size.
package U5;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

import l5.o_2;

public class m_2 extends h_2<TextView> {
    public final int kind;

    public m_2(View a, View b, int kind) {
        super(a, b);
        this.kind = kind;
    }

    @Override
    public Animator a(o_2 options) {
        TextView view = (TextView) a;
        TextView other = (TextView) b;
        return kind == 0
                ? ObjectAnimator.ofArgb(view, "textColor", other.getCurrentTextColor(), view.getCurrentTextColor())
                : ObjectAnimator.ofFloat(view, "textSize", other.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity,
                        view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public boolean c(View from, View to) {
        TextView view = (TextView) from;
        TextView other = (TextView) to;
        return kind == 0 ? view.getCurrentTextColor() != other.getCurrentTextColor() : view.getTextSize() != other.getTextSize();
    }
}
