// Stand-in for Room's RoomDatabase.Builder under a generated name: executors g/h, journal mode i_2, driver q;
// a makes the database class's _Impl.
package i0;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class q_2 {
    final KClass<?> klass;
    final String name;
    final Context context;
    public Executor g;
    public Executor h;
    public r_2 i_2;
    public s0.b_2 q;

    public q_2(KClass<?> klass, String name, Context context) {
        this.klass = klass;
        this.name = name;
        this.context = context.getApplicationContext();
    }

    public t_2 a() {
        String implName = JvmClassMappingKt.getJavaClass(klass).getName() + "_Impl";
        try {
            t_2 database = (t_2) Class.forName(implName).getDeclaredConstructor().newInstance();
            database.init(this);
            return database;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + implName, e);
        }
    }
}
