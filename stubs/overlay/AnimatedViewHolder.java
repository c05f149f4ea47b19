// Stand-in for the navigation library's holder of an animated view.
package overlay;

import android.view.View;

public abstract class AnimatedViewHolder {
    public final View view;

    protected AnimatedViewHolder(View view) {
        this.view = view;
    }
}
