// Stand-in for React Native's ReactHost: the host of the app's React instance.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;

import com.facebook.react.bridge.ReactContext;

public interface ReactHost {
    void start();

    ReactContext getCurrentReactContext();

    void onHostResume(Activity activity);

    void onHostDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
