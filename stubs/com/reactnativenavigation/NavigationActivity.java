// Stand-in for react-native-navigation's NavigationActivity: starts the application's React host and
// hands it this FragmentActivity's resume, destroy and results.
package com.reactnativenavigation;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactHost;

/**
 * Only starts the React host and forwards resume, destroy and results, while the library's
 * activity also builds its navigator.
 */
public class NavigationActivity extends androidx.fragment.app.w_2 {
    protected ReactHost getReactHost() {
        return ((ReactApplication) getApplication()).getReactHost();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReactHost().start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getReactHost().onHostResume(this);
    }

    @Override
    protected void onDestroy() {
        getReactHost().onHostDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getReactHost().onActivityResult(this, requestCode, resultCode, data);
    }
}
