// Stand-in for the AsyncStorage library's StorageDb companion under a generated name: the creation lock;
// g builds the legacy database.
package s1;

import android.content.Context;

import org.asyncstorage.legacy_storage.StorageDb;

public final class a_2 {
    public static StorageDb g(Context context) {
        return (StorageDb) new i0.q_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StorageDb.class), "AsyncStorage", context).a();
    }
}
