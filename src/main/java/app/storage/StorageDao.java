/*
 * Reads and writes the Storage table. Writes use upsertAdapter's INSERT OR REPLACE, and
 * fetchValues builds an IN query over the given keys and hands it, with those keys, to d_2.E as a
 * DeferredBlock of kind 1, which reads the matching rows into StorageEntry objects.
 */
package app.storage;

import i0.t_2;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class StorageDao {
    public final t_2 database;
    public final UpsertAdapter upsertAdapter;

    public StorageDao(t_2 database) {
        this.database = database;
        this.upsertAdapter = new UpsertAdapter(0);
    }

    public final Object fetchValues(List keys, Continuation continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT * FROM Storage WHERE `key` IN (");
        o2.c_2.b(sb, keys.size());
        return com.bumptech.glide.d_2.E(this.database, new DeferredBlock(sb.append(")").toString(), 1, keys), continuation, true, true);
    }
}
