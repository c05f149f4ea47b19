// Stand-in for a library helper class under a generated name (the font file mapping and others).
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class d_2 {
    private d_2() {
    }

    /** The file of uri mapped read-only into memory, or null when it can't be opened as a file. */
    public static MappedByteBuffer v(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (!(in instanceof FileInputStream)) {
                return null;
            }
            FileChannel channel = ((FileInputStream) in).getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException e) {
            return null;
        }
    }

    /** The function's result for obj, or the default when obj is null. */
    public static Object C(Object obj, Object defaultValue, u5.f_2 function) {
        return obj == null ? defaultValue : function.a(obj);
    }

    /**
     * Room's performSuspending: runs block on db's connection, on its query executor when read-only and
     * otherwise on its transaction executor, and resumes continuation with the result.
     */
    public static Object E(i0.t_2 db, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation,
            boolean isReadOnly, boolean inTransaction) {
        java.util.concurrent.Executor executor = isReadOnly ? db.queryExecutor : db.transactionExecutor;
        kotlin.jvm.functions.Function2<Object, Object, Object> run = (scope, c) -> db.run(block, isReadOnly, inTransaction);
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.ExecutorsKt.from(executor), run, continuation);
    }
}
