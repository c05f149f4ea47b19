// Stand-in for the navigation library's element-transition options: the descriptor naming its view.
package sources;

public class ViewSource {
    public final ViewDescriptor descriptor;

    public ViewSource(String viewId) {
        this.descriptor = new ViewDescriptor(viewId);
    }
}
