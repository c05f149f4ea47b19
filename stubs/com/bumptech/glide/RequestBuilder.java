// Stand-in for Glide's request builder: a request decodes the GIF decoder's next frame, transformed,
// into its target.
package com.bumptech.glide;

import android.graphics.Bitmap;

import decoder.GifDecoder;
import load.Transformation;
import request.CustomTarget;
import request.RequestOptions;

public final class RequestBuilder {
    private final RequestOptions options;
    private final Object model;

    RequestBuilder(RequestOptions options, Object model) {
        this.options = options;
        this.model = model;
    }

    /** This request with the given options applied over its own. */
    public RequestBuilder B_4(RequestOptions other) {
        return new RequestBuilder(this.options.apply(other), this.model);
    }

    /** This request loading the given model. */
    public RequestBuilder H(Object model) {
        return new RequestBuilder(this.options, model);
    }

    /** Runs the request with the given request's options into the target; a failed decode delivers nothing. */
    public void F(CustomTarget target, RequestBuilder request) {
        Bitmap frame = ((GifDecoder) this.model).getNextFrame();
        if (frame != null) {
            Transformation transformation = request.options.transformation;
            target.onResourceReady(transformation == null ? frame : transformation.transform(frame, request.options.width, request.options.height));
        }
    }
}
