// Stand-in for the navigation library's view lookup: a view in a screen by its native id (its tag here).
package lookup;

import android.view.View;

import viewcontrollers.ListItem;

public class ViewFinder {
    public View findView(ListItem screen, Object id) {
        return screen.getView().findViewWithTag(id);
    }
}
