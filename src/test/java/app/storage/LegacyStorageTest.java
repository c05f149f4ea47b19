/*
 * Each test clears StorageDb.l before building AsyncStorageModule, so the module opens a fresh
 * shared store. Afterwards the test closes that store's database and clears the field again. Reads
 * and writes go through the module's promise-based getValues and setValues, which settle
 * asynchronously, so every call passes through settled before anything is asserted. Raw SQL on the
 * same connection seeds the Storage table or inspects it, letting the tests compare what the
 * module reads or writes against the actual rows. The remaining tests call the coroutine scope,
 * DependencyProvider and PromiseErrorContinuation directly.
 */
package app.storage;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.Arguments;
import com.welrarel.RecordingPromise;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

import org.asyncstorage.AsyncStorageModule;
import org.asyncstorage.legacy_storage.StorageDb;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The legacy store as the RNAsyncStorage module opens, reads and writes it. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStorageTest {
    /**
     * Rebuilt in open for every test, so each test talks to a module bound to the store opened for
     * it.
     */
    private AsyncStorageModule module;

    @Before
    public void open() {
        // Cleared first so the module opens a new store instead of picking up the one left by an
        // earlier test.
        StorageDb.l = null;
        module = newModule();
    }

    @After
    public void close() {
        // StorageDb.l must be set by this point, which holds because open always builds a module.
        StorageDb.l.connection().db.close();
        StorageDb.l = null;
    }

    private static AsyncStorageModule newModule() {
        return new AsyncStorageModule(new ReactApplicationContext(RuntimeEnvironment.getApplication()));
    }

    /**
     * Polls every 10 ms for at most 500 rounds, about 5 seconds. It then requires exactly one
     * settlement, so a promise that settled twice or never fails here.
     */
    private static RecordingPromise settled(RecordingPromise promise) throws InterruptedException {
        for (int i = 0; i < 500 && promise.settled == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, promise.settled);
        return promise;
    }

    /**
     * Asks for all keys in a single call and returns the map the promise resolved with.
     */
    private WritableMap get(String... keys) throws InterruptedException {
        RecordingPromise promise = new RecordingPromise();
        module.getValues(Arrays.asList(keys), promise);
        return (WritableMap) settled(promise).value;
    }

    /**
     * A single pair goes into a native map. A null value stays as an entry, so it reaches the
     * store as SQL NULL rather than being dropped.
     */
    private void set(String key, String value) throws InterruptedException {
        Map<String, Object> values = new HashMap<>();
        values.put(key, value);
        RecordingPromise promise = new RecordingPromise();
        module.setValues(Arguments.makeNativeMap(values), promise);
        // A null error code means the write resolved rather than rejected.
        assertNull(settled(promise).code);
    }

    @Test
    public void readsTheEntriesOfTheKeysFound() throws Exception {
        SQLiteDatabase db = StorageDb.l.connection().db;
        // Writes "a" as "1" and "b" as SQL NULL directly, bypassing the module, so the read path
        // is checked on its own.
        db.execSQL("INSERT INTO Storage (key, value) VALUES (?, ?), (?, NULL)", new Object[] {"a", "1", "b"});
        WritableMap values = get("a", "b", "missing");
        assertEquals("1", values.getString("a"));
        // A key stored with NULL comes back present with a null value, while a key with no row is
        // left out of the map altogether.
        assertTrue(values.hasKey("b"));
        assertNull(values.getString("b"));
        assertFalse(values.hasKey("missing"));
    }

    @Test
    public void writeReplacesAValueAndStoresNullAsNull() throws Exception {
        set("a", "1");
        set("a", "2");
        set("b", null);
        // Rows are ordered by key, so "a" comes first. A count of 2 proves the second write to "a"
        // replaced the row rather than adding one.
        try (Cursor rows = StorageDb.l.connection().db.rawQuery("SELECT key, value FROM Storage ORDER BY key", null)) {
            assertEquals(2, rows.getCount());
            rows.moveToFirst();
            assertEquals("2", rows.getString(1));
            rows.moveToNext();
            assertEquals("b", rows.getString(0));
            assertTrue(rows.isNull(1));
        }
    }

    @Test
    public void modulesShareOneStoreInASupervisedIoScope() {
        AsyncStorageModule second = newModule();
        // Both modules hold the same StorageDb.l instance, so building a second module does not
        // open another store.
        assertSame(StorageDb.l, module.legacy.storage.database);
        assertSame(StorageDb.l, second.legacy.storage.database);
        assertEquals("AsyncStorageScope", module.legacy.getCoroutineContext().get(CoroutineName.Key).getName());
        // The scope must be named AsyncStorageScope and dispatch on the IO dispatcher.
        assertSame(Dispatchers.getIO(), module.legacy.getCoroutineContext().get(kotlin.coroutines.ContinuationInterceptor.Key));
    }

    @Test
    public void dependencyProviderHandsOutConnectionsAndHelpers() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Builds one helper with write-ahead logging on and one with it off, each under its own
        // name, and checks that the opened database reports the same setting.
        for (boolean wal : new boolean[] {true, false}) {
            Object helper = new DependencyProvider(5, new r0.h(context, "helper" + wal, StorageDb.l, wal)).invoke();
            SQLiteDatabase db = ((SQLiteOpenHelper) helper).getWritableDatabase();
            assertEquals(wal, db.isWriteAheadLoggingEnabled());
            db.close();
        }
        // DependencyProvider kind 2, given these arguments, yields a p0.a_2 whose database path is
        // ":memory:", SQLite's in-memory name.
        p0.a_2 memory = (p0.a_2) new DependencyProvider(2, new androidx.fragment.app.e_2(new s0.b_2(), null)).invoke();
        assertEquals(":memory:", memory.db.getPath());
        memory.db.close();
    }

    @Test
    public void aFailedReadRejectsAndLaterReadsStillRun() throws Exception {
        RecordingPromise promise = new RecordingPromise();
        // A list holding one null key makes the read fail. The rejection carries code
        // AsyncStorageError, with type LegacyStorageException and the throwable's own message in
        // userInfo.
        module.getValues(Arrays.asList((String) null), promise);
        settled(promise);
        assertEquals("AsyncStorageError", promise.code);
        assertEquals("LegacyStorageException", promise.userInfo.getString("type"));
        assertEquals(promise.throwable.getMessage(), promise.userInfo.getString("message"));
        set("a", "1");
        assertEquals("1", get("a").getString("a"));
    }

    @Test
    public void rejectionMessageFallsBack() {
        RecordingPromise promise = new RecordingPromise();
        // When the exception overrides getLocalizedMessage, that text becomes the rejection
        // message.
        new PromiseErrorContinuation(promise).handleException(null, new IllegalStateException() {
            @Override
            public String getLocalizedMessage() {
                return "localized";
            }
        });
        assertEquals("localized", promise.userInfo.getString("message"));
        // With no message available, the fallback is a fixed prefix followed by the exception's
        // toString, which here is just the class name.
        new PromiseErrorContinuation(promise).handleException(null, new IllegalStateException());
        assertEquals("Unknown LegacyAsyncStorage error: java.lang.IllegalStateException",
                promise.userInfo.getString("message"));
    }
}
