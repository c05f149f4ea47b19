/*
 * Runs one of several unrelated tasks behind a single Function1, chosen by kind. The fields first
 * and second hold values captured for that task, and obj is the argument passed at call time.
 * Kinds 0, 1 and 3 work on a p0.a_2 connection: 0 and 3 hand a list to an upsert adapter, and 1
 * runs a keyed query that returns StorageEntry rows. Kind 2 places a host view for a bottom tab
 * bar inside a ViewGroup, kind 4 builds or reuses a StorageDatabase wrapper per name, and every
 * other kind loads a JavaScript bundle into a ReactInstance.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Trace;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import i0.w_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import org.asyncstorage.shared_storage.database.StorageDatabase;

import p3.B_2;

public final class DeferredBlock implements Function1 {
    /**
     * Only 0 through 4 have their own case; any other value, including a negative one, falls to
     * the bundle-loading default.
     */
    public final int kind;
    public final Object second;
    public final Object first;

    /**
     * The parameter order is first, kind, second, so StorageDao passes the SQL text, then 1, then
     * the key list.
     */
    public DeferredBlock(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                StorageDao storageDao = (StorageDao) this.first;
                p0.a_2 _connection = (p0.a_2) obj;
                // StorageDao builds this adapter with kind 0, so its SQL is the INSERT OR REPLACE
                // into the Storage table.
                storageDao.upsertAdapter.z(_connection, (List) this.second);
                return Unit.INSTANCE;
            }
            case 1: {
                p0.a_2 _connection = (p0.a_2) obj;
                p0.c_2 statement = _connection.k0((String) this.first);
                try {
                    Iterator iterator = ((List) this.second).iterator();
                    // Positions start at 1 and follow list order, so the first key goes to
                    // position 1 and the third to position 3.
                    int index = 1;
                    while (iterator.hasNext()) {
                        statement.M(index, (String) iterator.next());
                        index++;
                    }
                    int keyIndex = w_2.t(statement, "key");
                    int valueIndex = w_2.t(statement, "value");
                    ArrayList entries = new ArrayList();
                    while (statement.Z()) {
                        String key = statement.l(keyIndex);
                        // A NULL value column becomes a null value in the entry, while the key is
                        // read without such a check.
                        String value = statement.isNull(valueIndex) ? null : statement.l(valueIndex);
                        entries.add(new StorageEntry(key, value));
                    }
                    return entries;
                } finally {
                    // Closing in finally releases the statement even when a cast or a read throws
                    // partway through the rows.
                    statement.close();
                }
            }
            case 2: {
                ViewGroup viewGroup = (ViewGroup) this.first;
                Activity activity = (Activity) this.second;
                R5.b_2 bottomTabs = (R5.b_2) obj;
                if (!bottomTabs.s0.isEmpty()) {
                    // The host view is kept on the tab bar under this tag.
                    Object tag = bottomTabs.getTag(-1074110642);
                    j5.b_2 hostView = tag instanceof j5.b_2 ? (j5.b_2) tag : null;
                    if (hostView != null) {
                        // A view can have only one parent, so a host found under another parent is
                        // removed there before being added here; a host already inside viewGroup
                        // is left where it is.
                        if (hostView.getParent() != viewGroup) {
                            ViewParent parent = hostView.getParent();
                            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (parentGroup != null) {
                                parentGroup.removeView(hostView);
                            }
                            viewGroup.addView(hostView, new FrameLayout.LayoutParams(-2, -2));
                        }
                        j5.e_2.c(hostView, bottomTabs, viewGroup, activity);
                    } else {
                        // On first use a new host is created, added and stored under the same tag,
                        // so later calls take the branch above instead of adding another host.
                        bottomTabs.setExternalCustomItemViewHost(true);
                        Context context = viewGroup.getContext();
                        j5.b_2 newHostView = new j5.b_2(context, bottomTabs);
                        viewGroup.addView(newHostView, new FrameLayout.LayoutParams(-2, -2));
                        bottomTabs.setTag(-1074110642, newHostView);
                        // Alpha 0 and elevation 0 leave the original bar laid out but drawn fully
                        // transparent and without a shadow.
                        bottomTabs.setAlpha(0.0f);
                        bottomTabs.setElevation(0.0f);
                        j5.e_2.c(newHostView, bottomTabs, viewGroup, activity);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                j7.c_2 entriesDao = (j7.c_2) this.first;
                p0.a_2 _connection = (p0.a_2) obj;
                entriesDao.b.z(_connection, (List) this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                String name = (String) this.first;
                Context context = (Context) this.second;
                ConcurrentHashMap instances = k7.f_2.a;
                // The shared map k7.f_2.a keeps one wrapper per database name, so a repeat call
                // with the same name skips the build below.
                Object cached = instances.get(name);
                if (cached == null) {
                    // The parent of the path returned for "temp" is the app's database directory;
                    // checkNotNull throws if that parent is missing.
                    File file = context.getDatabasePath("temp").getParentFile();
                    Intrinsics.checkNotNull(file);
                    String directory = StringsKt.removeSuffix(file.getAbsolutePath(), "/");
                    j7.a_2 config = new j7.a_2(name, directory);
                    // Parallelism 1 lets at most one writer task run at a time for this database,
                    // while readers get their own limit below.
                    CoroutineDispatcher writerDispatcher = Dispatchers.getIO().limitedParallelism(1, name.concat("-writer"));
                    // Readers use the platform's connection pool size, at least 2.
                    int poolSize = 2;
                    try {
                        Resources systemResources = Resources.getSystem();
                        int identifier = systemResources.getIdentifier("db_connection_pool_size", "integer", "android");
                        if (identifier != 0) {
                            // For example, a platform value of 4 gives 4 readers and a value of 1
                            // is raised to 2; a missing resource gives identifier 0, and any
                            // exception leaves the default.
                            poolSize = Math.max(2, systemResources.getInteger(identifier));
                        }
                    } catch (Exception ignored) {
                    }
                    CoroutineDispatcher readerDispatcher = Dispatchers.getIO().limitedParallelism(poolSize, name.concat("-reader"));
                    String path = StringsKt.removeSuffix(config.a(), "/") + "/" + config.c;
                    // An empty name or ":memory:" is rejected, because this builder only makes
                    // file-backed databases.
                    if (StringsKt.isBlank(name)) {
                        throw new IllegalArgumentException("Cannot build a database with empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                    if (Intrinsics.areEqual(name, ":memory:")) {
                        throw new IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder().");
                    }
                    i0.q_2 builder = new i0.q_2(Reflection.getOrCreateKotlinClass(StorageDatabase.class), path, context);
                    builder.q = new s0.b_2();
                    builder.g = ExecutorsKt.asExecutor(readerDispatcher);
                    builder.h = ExecutorsKt.asExecutor(writerDispatcher);
                    // Write-ahead logging lets SQLite readers continue while the single writer
                    // commits, which suits the separate reader and writer dispatchers.
                    builder.i_2 = i0.r_2.WRITE_AHEAD_LOGGING;
                    i7.d_2 created = new i7.d_2((StorageDatabase) builder.a(), config);
                    // Two threads can both reach this point for one name; putIfAbsent keeps the
                    // first stored wrapper, and the later caller discards its own and uses that
                    // one.
                    cached = instances.putIfAbsent(name, created);
                    if (cached == null) {
                        cached = created;
                    }
                }
                // Each call returns a new k7.c_2, but it always wraps the one cached database
                // object for that name.
                return new k7.c_2((i7.d_2) cached, name);
            }
            default: {
                ReactHostImpl host = (ReactHostImpl) this.first;
                JSBundleLoader bundleLoader = (JSBundleLoader) this.second;
                ReactInstance reactInstance = (ReactInstance) obj;
                // The trace section covers only the loadScript call, so it shows up in system
                // traces.
                host.g("loadBundle()", "Execute");
                Trace.beginSection("ReactInstance.loadJSBundle");
                bundleLoader.loadScript(new B_2(reactInstance));
                Trace.endSection();
                return Unit.INSTANCE;
            }
        }
    }
}
