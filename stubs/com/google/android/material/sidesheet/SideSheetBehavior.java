// Stand-in for Material's SideSheetBehavior: its drag helper i, its state h (2 is settling) and x(),
// which sets the state.
package com.google.android.material.sidesheet;

import app.drag.DragHelper;

public class SideSheetBehavior {
    public DragHelper i;
    public int h;

    public void x(int state) {
        h = state;
    }
}
