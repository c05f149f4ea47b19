// Stand-in for Room's generated DAO of the shared storage's entries (a generated name): suspending upsert
// (DeferredBlock kind 3), get (SqlStatementBlock kind 1), remove and clear on its database a.
package j7;

import app.storage.DeferredBlock;
import app.storage.SqlStatementBlock;
import app.storage.UpsertAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.asyncstorage.shared_storage.database.StorageDatabase_Impl;

public final class c_2 {
    public final StorageDatabase_Impl a;
    public final UpsertAdapter b = new UpsertAdapter(1);

    public c_2(StorageDatabase_Impl database) {
        this.a = database;
    }

    public Object upsert(List<d_2> entries, Continuation<Object> continuation) {
        return com.bumptech.glide.d_2.E(a, new DeferredBlock(this, 3, entries), continuation, false, true);
    }

    public Object get(List<String> keys, Continuation<Object> continuation) {
        String sql = whereKeyIn("SELECT `key`, `value` FROM `entries`", keys.size());
        return com.bumptech.glide.d_2.E(a, new SqlStatementBlock(sql, new ArrayList<>(keys), 1), continuation, true, false);
    }

    public Object remove(List<String> keys, Continuation<Object> continuation) {
        String sql = whereKeyIn("DELETE FROM `entries`", keys.size());
        return com.bumptech.glide.d_2.E(a, new SqlStatementBlock(sql, new ArrayList<>(keys), 0), continuation, false, true);
    }

    public Object clear(Continuation<Object> continuation) {
        return com.bumptech.glide.d_2.E(a, new SqlStatementBlock("DELETE FROM `entries`", new ArrayList<>(), 2), continuation, false, true);
    }

    private static String whereKeyIn(String sql, int count) {
        StringBuilder builder = new StringBuilder(sql).append(" WHERE `key` IN (");
        o2.c_2.b(builder, count);
        return builder.append(')').toString();
    }
}
