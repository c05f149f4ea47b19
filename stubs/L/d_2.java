// Stand-in for AndroidX core's content-info compat interface: the accessors of a wrapped ContentInfo.
package L;

import android.content.ClipData;
import android.view.ContentInfo;

public interface d_2 {
    ClipData a();

    int c();

    int f();

    ContentInfo d();
}
