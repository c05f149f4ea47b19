// Stand-in for React Native's surface-stopped task (a generated name): a() tells each view manager that
// the surface stopped.
package com.facebook.react.uimanager;

import java.util.ArrayList;
import java.util.List;

public class J0_2 {
    private final List<ViewManager> viewManagers;
    private final int surfaceId;

    public J0_2(ArrayList viewManagers, int surfaceId) {
        this.viewManagers = viewManagers;
        this.surfaceId = surfaceId;
    }

    public void a() {
        for (ViewManager viewManager : viewManagers) {
            viewManager.onSurfaceStopped(surfaceId);
        }
    }
}
