// Stand-in for a generated-name class: Room's upsert adapter (n its SQL, b binds, z runs it for a list;
// t a column's index) and a Material helper (s reads a dimension theme attribute in pixels).
package i0;

import android.content.Context;
import android.util.TypedValue;

import java.util.List;

public abstract class w_2 {
    public abstract String n();

    public abstract void b(p0.c_2 statement, Object entity);

    public final void z(p0.a_2 connection, List entities) {
        p0.c_2 statement = connection.k0(n());
        try {
            for (Object entity : entities) {
                b(statement, entity);
                statement.Z();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }

    public static int t(p0.c_2 statement, String name) {
        int index = statement.columnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist.");
        }
        return index;
    }

    public static int s(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimensionPixelSize(value.data,
                    context.getResources().getDisplayMetrics());
        }
        return defaultValue;
    }
}
