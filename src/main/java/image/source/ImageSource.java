/*
 * Describes an image to load: the raw source string, a Uri derived from it, a cache policy and a
 * combined scale. A source with a URI scheme is used as parsed. A source without a scheme, or one
 * whose parsing throws NullPointerException, is resolved through ResourceResolver to a "res" Uri
 * holding a drawable id, or to Uri.EMPTY when no id is found. Equality and hashing cover all five
 * fields, including whether a resolution took place.
 */
package image.source;

import android.content.Context;
import android.net.Uri;

import app.imagerequest.CacheControl;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSource {
    public final CacheControl cacheControl;
    public final double scale;
    /**
     * Set only by resolveUri. True means the uri came from a resource lookup rather than from
     * parsing.
     */
    public boolean resourceResolved = false;
    public final String source;
    public final Uri uri;

    public ImageSource(Context context, String source, double scale, double scaleMultiplier, CacheControl cacheControl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        this.source = source;
        this.cacheControl = cacheControl;
        Uri parsedUri;
        try {
            parsedUri = Uri.parse(source);
            // A source without a scheme is looked up as a local drawable name.
            if (parsedUri.getScheme() == null) {
                parsedUri = resolveUri(context);
            }
        } catch (NullPointerException unused) {
            parsedUri = resolveUri(context);
        }
        this.uri = parsedUri;
        // The two are multiplied: 2.0 and 1.5 give 3.0, and a zero on either side gives 0.0.
        this.scale = scale * scaleMultiplier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class must match exactly; a subclass instance is never equal.
        if (obj != null && ImageSource.class.equals(obj.getClass())) {
            ImageSource imageSource = (ImageSource) obj;
            if (Double.compare(imageSource.scale, this.scale) == 0 && this.resourceResolved == imageSource.resourceResolved && Intrinsics.areEqual(this.uri, imageSource.uri) && Intrinsics.areEqual(this.source, imageSource.source) && this.cacheControl == imageSource.cacheControl) {
                return true;
            }
        }
        return false;
    }

    /**
     * Calling this marks the source as resolved even when no id is found, which changes equals and
     * hashCode.
     */
    public final Uri resolveUri(Context context) {
        this.resourceResolved = true;
        Intrinsics.checkNotNullParameter(context, "context");
        int resourceId = ResourceResolver.resolveResourceId(context, this.source);
        // Zero means not found, and negative ids are treated the same way.
        if (resourceId <= 0) {
            Uri uri = Uri.EMPTY;
            Intrinsics.checkNotNull(uri);
            return uri;
        }
        // The Uri's path is the decimal form of the id.
        Uri uri2 = new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
        Intrinsics.checkNotNull(uri2);
        return uri2;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uri, this.source, Double.valueOf(this.scale), Boolean.valueOf(this.resourceResolved), this.cacheControl);
    }

    public ImageSource(Context context, String source, CacheControl cacheControl, int mask) {
        // If bit 16 of mask is set, CacheControl.DEFAULT replaces the passed cacheControl. Scale and
        // multiplier are both 0, so scale is 0.0.
        this(context, source, 0.0, 0.0, (mask & 16) != 0 ? CacheControl.DEFAULT : cacheControl);
    }
}
