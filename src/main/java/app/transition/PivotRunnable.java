/*
 * Acts on the overlay view held in an OverlayHolder. Kind 0 moves the view's pivot to its centre;
 * any other kind removes the view from the holder's container and clears the holder's reference.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import overlay.OverlayHolder;
import views.OverlayView;

public final class PivotRunnable implements Runnable {
    public final int kind;
    public final OverlayHolder holder;

    public PivotRunnable(OverlayHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
    }

    @Override
    public final void run() {
        switch(this.kind){
            case 0:
                // Centers the pivot of the overlay view.
                View view = (OverlayView) holder.value;
                // Width and height are read when the runnable runs, so a 200 by 100 view gets the
                // pivot (100, 50). Before layout both are 0.
                view.setPivotX(view.getWidth() / 2.0f);
                View view2 = (OverlayView) holder.value;
                view2.setPivotY(view2.getHeight() / 2.0f);
                return;
            default:
                ((ViewGroup) holder.container).removeView((OverlayView) holder.value);
                // After this, the holder no longer refers to the removed view.
                holder.value = null;
        }
    }
}
