// Stand-in for Glide's custom target: takes a request's resource and hears when it is cleared.
package request;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
