// Stand-in for React Native's ViewManager: makes and names one kind of native view.
package com.facebook.react.uimanager;

public abstract class ViewManager {
    public abstract String getName();

    /** Told that a surface stopped; it keeps no views for recycling here. */
    public void onSurfaceStopped(int surfaceId) {
    }
}
