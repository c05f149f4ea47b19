// Stand-in for androidx.sqlite's SQLiteConnection under a generated name: a connection on an Android
// SQLiteDatabase; k0 prepares a statement.
package p0;

import android.database.sqlite.SQLiteDatabase;

public final class a_2 {
    public final SQLiteDatabase db;

    public a_2(SQLiteDatabase db) {
        this.db = db;
    }

    public c_2 k0(String sql) {
        return new c_2(db, sql);
    }
}
