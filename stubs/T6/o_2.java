// Stand-in for the AsyncStorage library's legacy storage under a generated name: suspending reads (r) and
// writes (s) of the legacy database's entries.
package T6;

import app.storage.DeferredBlock;
import app.storage.StorageContinuation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import org.asyncstorage.legacy_storage.StorageDb;

public final class o_2 {
    public final StorageDb database;

    public o_2(StorageDb database) {
        this.database = database;
    }

    public final Object r(List keys, Continuation continuation) {
        StorageContinuation c;
        if (continuation instanceof StorageContinuation
                && (((StorageContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            c = (StorageContinuation) continuation;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new StorageContinuation(this, continuation);
        }
        if (c.label == 0) {
            c.label = 1;
            return com.facebook.react.uimanager.I_2.p(database.dao(), keys, c);
        }
        ResultKt.throwOnFailure(c.result);
        return c.result;
    }

    public final Object s(List entries, Continuation continuation) {
        return com.bumptech.glide.d_2.E(database, new DeferredBlock(database.dao(), 0, entries), continuation, false, true);
    }
}
