// Stand-in for an overlay's animator: the overlay view it animates.
package overlays;

import android.view.View;

public class OverlayAnimator {
    private final View view;

    public OverlayAnimator(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
