// Stand-in for the navigation library's view reference options: the view's id.
package sources;

import params.Param;

public class ViewDescriptor {
    public final Param viewId;

    public ViewDescriptor(String viewId) {
        this.viewId = new Param(viewId);
    }
}
