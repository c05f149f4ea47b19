// Stand-in for React Native's ViewGroupManager z-index store under a generated name: a() is the z-index
// set on a view (zIndex), or null.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.WeakHashMap;

public final class D0_2 {
    public static final WeakHashMap<View, Integer> zIndex = new WeakHashMap<>();

    private D0_2() {
    }

    public static Integer a(View view) {
        return zIndex.get(view);
    }
}
