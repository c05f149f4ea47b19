// Stand-in for React Native's bundle-loader delegate over a ReactInstance (a generated name).
package p3;

import android.content.res.AssetManager;

import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.runtime.ReactInstance;

public final class B_2 implements JSBundleLoaderDelegate {
    public final ReactInstance instance;

    public B_2(ReactInstance instance) {
        this.instance = instance;
    }

    @Override
    public void loadScriptFromAssets(AssetManager assetManager, String assetUrl, boolean loadSynchronously) {
        instance.loadJSBundleFromAssets(assetManager, assetUrl);
    }
}
