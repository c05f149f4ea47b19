package app.storage;

import H6.K_2;
import H6.p0_2;
import H6.w_2;
import H6.x_2;

import com.facebook.react.bridge.ReactApplicationContext;

import org.asyncstorage.legacy_storage.StorageDb;

public final class AsyncStorageModule2 implements x_2 {
    public final m6.h scope;
    public final T6.o_2 storage;

    public AsyncStorageModule2(ReactApplicationContext reactContext) {
        N6.e_2 defaultDispatcher = K_2.a;
        this.scope = android.support.v4.media.session.a_2.w(N6.d_2.j, new w_2("AsyncStorageScope")).c0(new p0_2(null));
        // The legacy database is shared and created once, under the lock.
        s1.a_2 lock = StorageDb.k;
        StorageDb database = StorageDb.l;
        // Double-checked creation. The unlocked read skips the lock once the database exists, and
        // the re-read under the lock stops two threads from both creating it.
        if (database == null) {
            synchronized (lock) {
                database = StorageDb.l;
                if (database == null) {
                    database = StorageDb.l = s1.a_2.g(reactContext);
                }
            }
        }
        // Every module instance wraps the same shared database object.
        this.storage = new T6.o_2(database);
    }

    @Override
    public final m6.h c() {
        return this.scope;
    }
}
