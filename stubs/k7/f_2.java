// Stand-in for the AsyncStorage library's shared-storage registry under a generated name: the open databases
// by name (a); b gives the storage of a name.
package k7;

import android.content.Context;

import app.storage.DeferredBlock;

import java.util.concurrent.ConcurrentHashMap;

public final class f_2 {
    public static final ConcurrentHashMap<String, Object> a = new ConcurrentHashMap<>();

    private f_2() {
    }

    public static c_2 b(Context context, String name) {
        return (c_2) new DeferredBlock(name, 4, context).invoke(null);
    }
}
