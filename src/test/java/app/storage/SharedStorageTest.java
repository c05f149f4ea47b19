/*
 * Opens shared-storage databases by name through k7.f_2.b, which keeps what it opens in the map
 * k7.f_2.a, and exercises the DAO reached through them. Suspending DAO calls are run to completion
 * on the test thread with runBlocking. After each test, every held database is closed and the map
 * is emptied, so the next test opens new ones.
 */
package app.storage;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shared storage's databases, opened by name, and their entries. */
@RunWith(RobolectricTestRunner.class)
public class SharedStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        // Each map value is cast to i7.d_2 to reach its connection; clearing the map afterwards
        // makes the next call to b open a new database.
        for (Object holder : k7.f_2.a.values()) {
            ((i7.d_2) holder).a.connection().db.close();
        }
        k7.f_2.a.clear();
    }

    @SuppressWarnings("unchecked")
    private static Object run(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        Function2<Object, Object, Object> block = (scope, continuation) -> call.invoke((Continuation<Object>) continuation);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void opensOneFileDatabasePerNameWithWriteAheadLogging() {
        k7.c_2 first = k7.f_2.b(context, "shared");
        k7.c_2 again = k7.f_2.b(context, "shared");
        // The same name yields the same a, while a different name yields a different one.
        assertSame(first.a, again.a);
        assertNotSame(first.a, k7.f_2.b(context, "other").a);
        android.database.sqlite.SQLiteDatabase db = first.a.a.connection().db;
        assertEquals(context.getDatabasePath("shared").getPath(), db.getPath());
        // The database lives at the app's database path for that name and has write-ahead logging
        // turned on.
        assertTrue(db.isWriteAheadLoggingEnabled());
        // Both an empty name and the in-memory name are rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> k7.f_2.b(context, ""));
        assertThrows(IllegalArgumentException.class, () -> k7.f_2.b(context, ":memory:"));
    }

    @Test
    public void upsertsReadsAndDeletesEntries() throws Exception {
        j7.c_2 dao = k7.f_2.b(context, "shared").a.a.dao();
        // The second upsert replaces "a" with "2". "b" keeps its null value, and "c" was never
        // stored, so the get returns two entries.
        run(c -> dao.upsert(Arrays.asList(new j7.d_2("a", "1"), new j7.d_2("b", null)), c));
        run(c -> dao.upsert(Arrays.asList(new j7.d_2("a", "2")), c));
        List<?> entries = (List<?>) run(c -> dao.get(Arrays.asList("a", "b", "c"), c));
        assertEquals(2, entries.size());
        for (Object entry : entries) {
            j7.d_2 e = (j7.d_2) entry;
            assertEquals(e.a.equals("a") ? "2" : null, e.b);
        }
        // After "a" is removed, only "b" is returned; clear then leaves nothing to find.
        run(c -> dao.remove(Arrays.asList("a"), c));
        entries = (List<?>) run(c -> dao.get(Arrays.asList("a", "b"), c));
        assertEquals("b", ((j7.d_2) entries.get(0)).a);
        assertEquals(1, entries.size());
        run(dao::clear);
        assertTrue(((List<?>) run(c -> dao.get(Arrays.asList("b"), c))).isEmpty());
    }
}
