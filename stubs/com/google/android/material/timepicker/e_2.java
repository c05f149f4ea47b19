// Stand-in for Material's time picker view (a generated name): g() lays its view out again for the
// time it shows.
package com.google.android.material.timepicker;

import android.view.View;

public class e_2 {
    private final View view;

    public e_2(View view) {
        this.view = view;
    }

    public void g() {
        view.requestLayout();
    }
}
