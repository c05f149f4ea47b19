// Stand-in for Glide's request options: the size and transformation a request applies (there is
// no cache or animation pool here, so those options only chain).
package request;

import engine.DiskCacheStrategy;
import load.Transformation;
import signature.ObjectKey;

public class RequestOptions {
    public Transformation transformation;
    public int width = -1;
    public int height = -1;

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestOptions useAnimationPool() {
        return this;
    }

    public RequestOptions skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestOptions signature(ObjectKey key) {
        return this;
    }

    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions transform(Transformation transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    /** New options: these, with the other's set values over them. */
    public RequestOptions apply(RequestOptions other) {
        RequestOptions merged = new RequestOptions();
        merged.transformation = other.transformation != null ? other.transformation : this.transformation;
        boolean sized = other.width != -1 || other.height != -1;
        merged.width = sized ? other.width : this.width;
        merged.height = sized ? other.height : this.height;
        return merged;
    }
}
