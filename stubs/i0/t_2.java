// Stand-in for Room's RoomDatabase under a generated name: opens its database on first use (Android's
// SQLite), makes its table there, and runs blocks on that connection.
package i0;

import android.database.sqlite.SQLiteDatabase;

import app.storage.DependencyProvider;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public abstract class t_2 {
    public Executor queryExecutor;
    public Executor transactionExecutor;
    private Lazy<p0.a_2> connection;

    /** The CREATE TABLE IF NOT EXISTS statement of the database's table. */
    protected abstract String createSql();

    final void init(q_2 builder) {
        queryExecutor = builder.g != null ? builder.g : ExecutorsKt.asExecutor(Dispatchers.getIO());
        transactionExecutor = builder.h != null ? builder.h : queryExecutor;
        boolean wal = builder.i_2 == r_2.WRITE_AHEAD_LOGGING;
        DependencyProvider opener;
        if (builder.q == null) {
            opener = new DependencyProvider(5, new r0.h(builder.context, builder.name, this, wal));
        } else if (builder.name == null) {
            opener = new DependencyProvider(2, new androidx.fragment.app.e_2(builder.q, null));
        } else {
            opener = new DependencyProvider(3, new k0.s_2(builder.q, builder.name));
        }
        connection = LazyKt.lazy(() -> open(opener.invoke(), wal));
    }

    private p0.a_2 open(Object opened, boolean wal) {
        if (opened instanceof r0.g_2) {
            return ((r0.g_2) opened).connection();
        }
        p0.a_2 c = (p0.a_2) opened;
        if (wal) {
            c.db.enableWriteAheadLogging();
        }
        create(c.db);
        return c;
    }

    public final p0.a_2 connection() {
        return connection.getValue();
    }

    public final void create(SQLiteDatabase db) {
        db.execSQL(createSql());
    }

    /** Runs block on the connection; a write asked in a transaction runs in one. */
    public final Object run(Function1 block, boolean readOnly, boolean inTransaction) {
        p0.a_2 c = connection();
        if (readOnly || !inTransaction) {
            return block.invoke(c);
        }
        c.db.beginTransaction();
        try {
            Object result = block.invoke(c);
            c.db.setTransactionSuccessful();
            return result;
        } finally {
            c.db.endTransaction();
        }
    }
}
