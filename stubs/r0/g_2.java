// Stand-in for androidx.sqlite's framework open helper under a generated name: Android's SQLiteOpenHelper,
// whose onCreate makes the database's table and whose connection the reference holder keeps.
package r0;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    private final l.e_2 ref;
    private final i0.t_2 database;

    public g_2(Context context, String name, l.e_2 ref, i0.t_2 database) {
        super(context, name, null, 1);
        this.ref = ref;
        this.database = database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        database.create(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is only version 1.
    }

    public synchronized p0.a_2 connection() {
        if (ref.i_2 == null) {
            ref.i_2 = new p0.a_2(getWritableDatabase());
        }
        return (p0.a_2) ref.i_2;
    }
}
