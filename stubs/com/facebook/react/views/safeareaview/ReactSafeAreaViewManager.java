// Stand-in for React Native's ReactSafeAreaViewManager: the view manager named RCTSafeAreaView.
package com.facebook.react.views.safeareaview;

import com.facebook.react.uimanager.ViewManager;

public class ReactSafeAreaViewManager extends ViewManager {
    @Override
    public String getName() {
        return "RCTSafeAreaView";
    }
}
