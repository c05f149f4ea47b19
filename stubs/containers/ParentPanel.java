// Stand-in for the navigation library's parent controller: a screen made of child screens.
package containers;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Collection;

import dialogs.DialogWindowHolder;
import options.TransitionState;
import registry.ChildRegistry;
import viewcontrollers.ListItem;

public abstract class ParentPanel extends ListItem {
    public ParentPanel(Activity activity, ChildRegistry childRegistry, String id, DialogWindowHolder window, TransitionState options) {
        super(activity, id, options);
    }

    public abstract Collection getPanels();

    public abstract ListItem getActivePanel();

    /** A child's options as it is laid out; the base takes nothing from them. */
    public void onLayoutPanel(ListItem panel, TransitionState options) {
    }

    /** A child's options update; the base takes nothing from it. */
    public void applyConfig(ListItem panel, TransitionState update) {
    }

    @Override
    public ListItem findPanel(ViewGroup container) {
        for (Object panel : getPanels()) {
            ListItem found = ((ListItem) panel).findPanel(container);
            if (found != null) {
                return found;
            }
        }
        return super.findPanel(container);
    }

    @Override
    public void destroy() {
        for (Object panel : getPanels()) {
            ((ListItem) panel).destroy();
        }
        super.destroy();
    }
}
