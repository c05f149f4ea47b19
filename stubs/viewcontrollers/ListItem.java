// Stand-in for the navigation library's screen controller: a screen with an id, options, a parent and
// a view made on first use; it reports when it is shown, and destroying it removes its view.
package viewcontrollers;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import commands.BackListener;
import containers.ParentPanel;
import options.TransitionState;
import params.LoadingState;

public class ListItem {
    public final Activity activity;
    public final String id;
    public TransitionState options;
    public TransitionState currentOptions;
    public ParentPanel parent;
    public ViewGroup view;
    public boolean destroyed;
    public LoadingState waitForRender = new LoadingState(null);
    private boolean shown;
    private final ArrayList<Runnable> readyListeners = new ArrayList<>();

    public ListItem(Activity activity, String id, TransitionState options) {
        this.activity = activity;
        this.id = id;
        this.options = options;
        this.currentOptions = options;
    }

    public ViewGroup getView() {
        if (view == null) {
            view = createContentView();
            onConfigUpdated(getConfig());
        }
        return view;
    }

    public ViewGroup createContentView() {
        return new FrameLayout(activity);
    }

    public TransitionState getConfig() {
        return currentOptions;
    }

    /** Options applied to the view (after it is made). */
    public void onConfigUpdated(TransitionState config) {
    }

    /** Merges an update into the current options and tells the parent. */
    public void onUpdate(TransitionState update) {
        currentOptions = currentOptions.mergeWith(update);
        if (parent != null) {
            parent.applyConfig(this, update);
        }
    }

    public ListItem findPanel(ViewGroup container) {
        return view == container ? this : null;
    }

    public void setTitle(String title) {
        currentOptions.title = title;
    }

    public boolean onBackPressed(BackListener listener) {
        return false;
    }

    public void onButtonPressed(String buttonId) {
    }

    public void setLoadingState(LoadingState state) {
        waitForRender = state;
    }

    /** Runs the listener now when the screen is shown, else when it is. */
    public void addReadyListener(Runnable listener) {
        if (shown) {
            listener.run();
        } else {
            readyListeners.add(listener);
        }
    }

    public boolean isViewShown() {
        return shown;
    }

    /** The screen is about to show (a drawer starts to open). */
    public void onPanelsChanged() {
    }

    public void onPanelShown() {
        shown = true;
        if (parent != null) {
            parent.onLayoutPanel(this, currentOptions);
        }
        ArrayList<Runnable> ready = new ArrayList<>(readyListeners);
        readyListeners.clear();
        for (Runnable listener : ready) {
            listener.run();
        }
    }

    public void onPanelHidden() {
        onViewDisappear();
    }

    public void onViewDisappear() {
        shown = false;
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
