// Stand-in for AndroidX core's content-info builder compat interface: the setters and build.
package L;

import android.net.Uri;
import android.os.Bundle;

public interface f_2 {
    void e(Uri uri);

    void h(int flags);

    void setExtras(Bundle extras);

    g_2 build();
}
