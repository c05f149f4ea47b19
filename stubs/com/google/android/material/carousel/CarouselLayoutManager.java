// Stand-in for Material's CarouselLayoutManager: o0() lays out its list again after a size change.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    private final View recyclerView;

    public CarouselLayoutManager(View recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void o0() {
        recyclerView.requestLayout();
    }
}
