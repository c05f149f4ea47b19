// Stand-in for the navigation library's shared-element options under a generated name: the view ids in
// the screen left and the screen shown, duration (c), start delay (d) and interpolator (e).
package l5;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class o_2 {
    public final String fromId;
    public final String toId;
    public final n_2 c;
    public final n_2 d;
    public final TimeInterpolator e = new LinearInterpolator();

    public o_2(String fromId, String toId, Integer duration, Integer startDelay) {
        this.fromId = fromId;
        this.toId = toId;
        this.c = new n_2(duration);
        this.d = new n_2(startDelay);
    }
}
