// Stand-in for androidx.sqlite's SQLiteStatement under a generated name, on Android's SQLite: M binds text,
// E NULL, Z steps (a query through a cursor), l and isNull read a column.
package p0;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class c_2 implements AutoCloseable {
    private final SQLiteDatabase db;
    private final String sql;
    private final ArrayList<String> args = new ArrayList<>();
    private Cursor cursor;

    c_2(SQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public void M(int index, String value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void E(int index) {
        M(index, null);
    }

    public boolean Z() {
        if (DatabaseUtils.getSqlStatementType(sql) != DatabaseUtils.STATEMENT_SELECT) {
            db.execSQL(sql, args.toArray());
            return false;
        }
        return cursor().moveToNext();
    }

    public int columnIndex(String name) {
        return cursor().getColumnIndex(name);
    }

    public String l(int column) {
        return cursor.getString(column);
    }

    public boolean isNull(int column) {
        return cursor.isNull(column);
    }

    /** Ends the run of the statement, keeping its bindings. */
    public void reset() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public void close() {
        reset();
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.rawQuery(sql, args.toArray(new String[0]));
        }
        return cursor;
    }
}
