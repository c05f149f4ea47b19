package app.mounting;

import android.view.View;

/** One mounted view of a surface, by its React tag. */
public final class ViewState {
    public final int tag;
    public View view;

    public ViewState(int tag, View view) {
        this.tag = tag;
        this.view = view;
    }
}
