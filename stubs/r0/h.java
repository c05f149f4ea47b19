// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper under a generated name: what its open helper is
// made from (context h, file name i, database j that makes the table, write-ahead logging l).
package r0;

import android.content.Context;

public final class h {
    public final Context h;
    public final String i;
    public final i0.t_2 j;
    public final boolean l;

    public h(Context context, String name, i0.t_2 database, boolean writeAheadLogging) {
        this.h = context;
        this.i = name;
        this.j = database;
        this.l = writeAheadLogging;
    }
}
