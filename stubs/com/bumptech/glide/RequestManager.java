// Stand-in for Glide's request manager: starts bitmap requests and clears a target's request.
package com.bumptech.glide;

import request.CustomTarget;
import request.RequestOptions;

public final class RequestManager {
    /** A request for a bitmap. */
    public RequestBuilder m() {
        return new RequestBuilder(new RequestOptions(), null);
    }

    public void clear(CustomTarget target) {
        target.onLoadCleared(null);
    }
}
