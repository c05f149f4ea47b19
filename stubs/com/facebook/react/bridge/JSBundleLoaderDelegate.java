// Stand-in for React Native's JSBundleLoaderDelegate: what a bundle loader hands the bundle to.
package com.facebook.react.bridge;

import android.content.res.AssetManager;

public interface JSBundleLoaderDelegate {
    void loadScriptFromAssets(AssetManager assetManager, String assetUrl, boolean loadSynchronously);
}
