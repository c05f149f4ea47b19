// Stand-in for the navigation library's element transition: the view it animates.
package sharedelements;

import android.view.View;

public class ElementTransition {
    private final View view;

    public ElementTransition(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
