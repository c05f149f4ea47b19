// Stand-in for the navigation library's holder of an overlay view that fades.
package overlay;

import android.view.View;

public class FadeAnimationHolder extends AnimatedViewHolder {
    public FadeAnimationHolder(View view) {
        super(view);
    }
}
