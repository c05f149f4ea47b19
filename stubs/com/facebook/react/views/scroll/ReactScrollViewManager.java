// Stand-in for React Native's ReactScrollViewManager: the view manager named RCTScrollView (Kotlin's
// default-arguments constructor: the arguments are not used here).
package com.facebook.react.views.scroll;

import com.facebook.react.uimanager.ViewManager;

public class ReactScrollViewManager extends ViewManager {
    public ReactScrollViewManager(Object eventListener, int defaultsMask, Object marker) {
    }

    @Override
    public String getName() {
        return "RCTScrollView";
    }
}
