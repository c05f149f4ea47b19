// Stand-in for React Native's FrescoBasedReactTextInlineImageViewManager: the view manager named
// RCTTextInlineImage (Kotlin's default-arguments constructor: the arguments are not used here).
package com.facebook.react.views.text.frescosupport;

import com.facebook.react.uimanager.ViewManager;

public class FrescoBasedReactTextInlineImageViewManager extends ViewManager {
    public FrescoBasedReactTextInlineImageViewManager(Object draweeControllerBuilder, Object callerContext, int defaultsMask, Object marker) {
    }

    @Override
    public String getName() {
        return "RCTTextInlineImage";
    }
}
