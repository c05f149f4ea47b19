/*
 * Implements each g2.d_2 callback as a null check on its request, context, String and Throwable
 * parameters. A caller passing null for one of these gets an exception, Map and boolean arguments
 * are ignored, and no state is kept between calls.
 */
package app.imagerequest;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every method only passes its arguments to Intrinsics.checkNotNullParameter and records nothing
 * else, so this listener has no observable effect beyond those calls.
 */
public final class ImageRequestLogger implements g2.d_2 {
    @Override
    public final void a(k2.d_2 request, Object callerContext, String requestId, boolean flag) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public final void b(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public final void c(k2.d_2 request, String requestId, boolean flag) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }

    @Override
    public final boolean d(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        return false;
    }

    @Override
    public final void e(String requestId, String producerName, Map map) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
    }

    @Override
    public final void f(String requestId, String producerName) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
    }

    @Override
    public void k(String requestId, String producerName, boolean flag) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
    }

    @Override
    public final void g(String requestId, String producerName) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
    }

    @Override
    public final void h(k2.d_2 request, String requestId, Throwable throwable, boolean flag) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public final void i(String requestId, String producerName, Throwable t, Map map) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(producerName, "producerName");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public final void j(String requestId) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
    }
}
