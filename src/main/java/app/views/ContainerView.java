package app.views;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain container of views. */
public class ContainerView extends FrameLayout {
    public ContainerView(Context context) {
        super(context);
    }
}
