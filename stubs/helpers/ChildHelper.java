// Stand-in for the navigation library's back-button helper: a child pushed over another gets a back
// button unless its options set one.
package helpers;

import params.LoadingState;
import viewcontrollers.ListItem;

public class ChildHelper {
    public static void prepareChild(ListItem child) {
        if (!child.options.backButtonVisible.hasValue()) {
            child.options.backButtonVisible = new LoadingState(true);
        }
    }
}
