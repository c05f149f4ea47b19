// Stand-in for React Native's ReactImageManager: the view manager named RCTImageView (Kotlin's
// default-arguments constructor: the arguments are not used here).
package com.facebook.react.views.image;

import com.facebook.react.uimanager.ViewManager;

public class ReactImageManager extends ViewManager {
    public ReactImageManager(Object draweeControllerBuilder, Object globalImageLoadListener, Object callerContext, int defaultsMask, Object marker) {
    }

    @Override
    public String getName() {
        return "RCTImageView";
    }
}
