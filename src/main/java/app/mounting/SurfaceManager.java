package app.mounting;

import android.content.Context;

import app.collection.IntObjectMap;

import com.facebook.react.uimanager.K0_2;
import com.facebook.react.uimanager.ViewManager;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The mounted views of one React surface, held until the surface is stopped. */
public final class SurfaceManager {
    public final int surfaceId;
    /** The view managers of the surface's views. */
    public final K0_2 viewRegistry;
    /** Tag to ViewState of every mounted view; null once the surface is stopped. */
    public Map tagToViewState = new ConcurrentHashMap<Integer, ViewState>();
    /** The tags that were mounted when the surface stopped. */
    public IntObjectMap stoppedTags;
    public K0_2 viewManagerRegistry;
    public Object jsResponderHandler;
    public ViewManager rootViewManager;
    public Context themedContext;
    public final Set<Integer> erroredTags = new HashSet<>();

    public SurfaceManager(int surfaceId, K0_2 viewRegistry, Context themedContext) {
        this.surfaceId = surfaceId;
        this.viewRegistry = viewRegistry;
        this.viewManagerRegistry = viewRegistry;
        this.themedContext = themedContext;
    }

    /** Lets go of the view that the state holds. */
    public static void releaseViewState(ViewState state) {
        state.view = null;
    }
}
