// Stand-in for AndroidX emoji2's font-request metadata loader (a generated name): c() gives the font
// that the device's font provider returned, b() ends the load and drops the callback o.
package androidx.emoji2.text;

import android.content.Context;

import app.fonts.FontInfo;
import app.loading.LoadCallback;

public class q_2 {
    public final Context h;
    public final Object k = new Object();
    public LoadCallback o;
    private final FontInfo fetched;

    public q_2(Context context, FontInfo fetched, LoadCallback callback) {
        this.h = context;
        this.fetched = fetched;
        this.o = callback;
    }

    public FontInfo c() {
        if (fetched == null) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fetched;
    }

    public void b() {
        synchronized (k) {
            o = null;
        }
    }
}
