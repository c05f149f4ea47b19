/*
 * Gives legacy storage work a coroutine scope on the IO dispatcher, named AsyncStorageScope and
 * backed by a SupervisorJob so that one failed child does not cancel the others. It also wraps the
 * single static StorageDb in a T6.o_2.
 */
package app.storage;

import com.facebook.react.bridge.ReactApplicationContext;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.asyncstorage.legacy_storage.StorageDb;

public final class LegacyStorageScope implements CoroutineScope {
    public final CoroutineContext coroutineContext;
    public final T6.o_2 storage;

    public LegacyStorageScope(ReactApplicationContext reactContext) {
        this.coroutineContext = Dispatchers.getIO().plus(new CoroutineName("AsyncStorageScope")).plus(SupervisorKt.SupervisorJob(null));
        // The legacy database is shared and created once, under the lock.
        s1.a_2 lock = StorageDb.k;
        StorageDb database = StorageDb.l;
        if (database == null) {
            synchronized (lock) {
                // Reading the field again inside the lock stops a thread that was waiting on the
                // lock from building a second database after the first thread has set it.
                database = StorageDb.l;
                if (database == null) {
                    database = StorageDb.l = s1.a_2.g(reactContext);
                }
            }
        }
        this.storage = new T6.o_2(database);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
