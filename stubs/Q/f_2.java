// Stand-in for AndroidX core's input-content-info (API 25) under a generated name: keeps its parts.
package Q;

import android.content.ClipDescription;
import android.net.Uri;

public final class f_2 {
    public final Uri a;
    public final ClipDescription b;
    public final Uri c;

    public f_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.a = contentUri;
        this.b = description;
        this.c = linkUri;
    }
}
