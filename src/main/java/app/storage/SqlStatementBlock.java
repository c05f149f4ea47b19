/*
 * Runs one SQL string on the connection passed to invoke, first passing each element of args to M
 * at positions 1, 2, 3 and so on. Kind 1 calls Z until it returns false and collects the key and
 * value columns into a list of j7.d_2. Kind 0 and all other kinds call Z once and return Unit.
 * Every branch closes the statement, whether it succeeds or throws.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlStatementBlock implements Function1 {
    public final int kind;
    /**
     * Each element is cast to String as it is passed, so an element of any other type throws
     * ClassCastException before Z is reached.
     */
    public final ArrayList args;
    public final String sql;

    public SqlStatementBlock(String sql, ArrayList args, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.args = args;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                p0.a_2 _connection = (p0.a_2) obj;
                p0.c_2 statement = _connection.k0(this.sql);
                try {
                    Iterator iterator = this.args.iterator();
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.M(index, (String) iterator.next());
                        index++;
                    }
                    statement.Z();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 1: {
                p0.a_2 _connection = (p0.a_2) obj;
                p0.c_2 statement = _connection.k0(this.sql);
                try {
                    Iterator iterator = this.args.iterator();
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.M(index, (String) iterator.next());
                        index++;
                    }
                    // Both columns are located by name once, so the row loop reads them by index.
                    int keyIndex = i0.w_2.t(statement, "key");
                    int valueIndex = i0.w_2.t(statement, "value");
                    ArrayList entries = new ArrayList();
                    while (statement.Z()) {
                        String key = statement.l(keyIndex);
                        // A NULL value column yields a null value, while keys are read without a
                        // null check.
                        String value = statement.isNull(valueIndex) ? null : statement.l(valueIndex);
                        entries.add(new j7.d_2(key, value));
                    }
                    return entries;
                } finally {
                    statement.close();
                }
            }
            default: {
                p0.a_2 _connection = (p0.a_2) obj;
                p0.c_2 statement = _connection.k0(this.sql);
                try {
                    Iterator iterator = this.args.iterator();
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.M(index, (String) iterator.next());
                        index++;
                    }
                    statement.Z();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
