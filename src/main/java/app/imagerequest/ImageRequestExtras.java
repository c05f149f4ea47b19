/*
 * Extends the k2.d_2 request type, built from a k2.e_2 builder, with a React Native option map and
 * an ImageRequestCallback, both stored as given.
 */
package app.imagerequest;

import com.facebook.react.bridge.ReadableMap;

public final class ImageRequestExtras extends k2.d_2 {
    public final ReadableMap options;
    public final ImageRequestCallback callback;

    public ImageRequestExtras(k2.e_2 builder, ReadableMap options, ImageRequestCallback callback) {
        super(builder);
        this.options = options;
        this.callback = callback;
    }
}
