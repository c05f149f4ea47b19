// Stand-in for androidx.sqlite's AndroidSQLiteDriver under a generated name: d opens a connection on
// Android's SQLite by file name (":memory:" for one in memory).
package s0;

import android.database.sqlite.SQLiteDatabase;

public final class b_2 {
    public p0.a_2 d(String fileName) {
        return new p0.a_2(SQLiteDatabase.openOrCreateDatabase(fileName, null));
    }
}
