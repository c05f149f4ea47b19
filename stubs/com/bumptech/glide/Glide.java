// Stand-in for Glide's entry point: its bitmap pool, its context and request managers.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import pool.BitmapPool;

public final class Glide {
    public final BitmapPool i;
    public final ContextWrapper k;

    public Glide(Context context, BitmapPool bitmapPool) {
        this.i = bitmapPool;
        this.k = new ContextWrapper(context.getApplicationContext());
    }

    /** A request manager for the context. */
    public static RequestManager c(Context context) {
        return new RequestManager();
    }
}
