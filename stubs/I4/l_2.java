// Stand-in for AndroidX core's keyboard runnable under a generated name: kind 1 shows the soft
// keyboard for its view.
package I4;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class l_2 implements Runnable {
    private final int kind;
    private final View view;

    public l_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, 0);
        }
    }
}
