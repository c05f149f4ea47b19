// Stand-in for React Native's red-box dialog insets handler: the view takes the system bars as padding.
package com.facebook.react.devsupport;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import L.G0_2;

public final class RedBoxDialogSurfaceDelegate$show$2 {
    private RedBoxDialogSurfaceDelegate$show$2() {
    }

    public static G0_2 a(View view, G0_2 insets) {
        Insets bars = insets.a.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
