// Stand-in for the navigation library's holder of a dialog's window: keeps it by a weak reference.
package dialogs;

import android.view.Window;

import java.lang.ref.WeakReference;

public class DialogWindowHolder {
    public final WeakReference<Window> windowReference;

    public DialogWindowHolder(Window window) {
        windowReference = new WeakReference<>(window);
    }
}
