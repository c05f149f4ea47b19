// Stand-in for the navigation library's top bar controller: owns the top bar view.
package topbar;

public class TopBarController {
    private final TopBarView view;

    public TopBarController(TopBarView view) {
        this.view = view;
    }

    public TopBarView getView() {
        return view;
    }
}
