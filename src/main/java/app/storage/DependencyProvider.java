/*
 * Builds a value on demand through Function0, choosing by kind what to make from source: DAOs over
 * StorageDb_Impl and StorageDatabase_Impl, a SQLiteOpenHelper, a typeface, an id, or objects made
 * from source's fields. Nothing is cached, so every invoke call on a constructing branch returns a
 * new object.
 */
package app.storage;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;

import com.aurelhubert.ahbottomnavigation.AHTextView;

import kotlin.jvm.functions.Function0;

import org.asyncstorage.legacy_storage.StorageDb_Impl;
import org.asyncstorage.shared_storage.database.StorageDatabase_Impl;

public final class DependencyProvider implements Function0<Object> {
    public final int kind;
    public final Object source;

    public DependencyProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StorageDb_Impl storageDb = (StorageDb_Impl) this.source;
                return new StorageDao(storageDb);
            case 1:
                StorageDatabase_Impl storageDatabase = (StorageDatabase_Impl) this.source;
                return new j7.c_2(storageDatabase);
            case 2:
                return ((androidx.fragment.app.e_2) this.source).d(":memory:");
            case 3:
                k0.s_2 holder = (k0.s_2) this.source;
                return holder.h.d(holder.i);
            case 4:
                Context context = (Context) ((m5.a_2) this.source).i;
                Typeface typeface = new AHTextView(context, null, 0).getTypeface();
                // A null typeface from a freshly built AHTextView falls back to Typeface.DEFAULT,
                // so this branch never returns null.
                return typeface == null ? Typeface.DEFAULT : typeface;
            case 5:
                r0.h openHelper = (r0.h) this.source;
                l.e_2 dbRef = new l.e_2(8, false);
                dbRef.i_2 = null;
                SQLiteOpenHelper helper = new r0.g_2(openHelper.h, openHelper.i, dbRef, openHelper.j);
                // Each new helper copies its write-ahead logging setting from openHelper.l instead
                // of using a fixed value.
                helper.setWriteAheadLoggingEnabled(openHelper.l);
                return helper;
            case 6:
                return ((t5.c_2) this.source).getId();
            default:
                x3.p_2 parent = (x3.p_2) this.source;
                return new x3.n_2(parent);
        }
    }
}
