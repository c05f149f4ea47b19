package app.imagerequest;

import java.util.Map;

import x6.g_2;

/**
 * Every method only passes its arguments to g_2.f and records nothing else, so this listener has
 * no observable effect beyond those calls.
 */
public final class ImageRequestLogger implements g2.d_2 {
    @Override
    public final void a(k2.d_2 request, Object callerContext, String requestId, boolean flag) {
        g_2.f(request, "request");
        g_2.f(callerContext, "callerContext");
        g_2.f(requestId, "requestId");
    }

    @Override
    public final void b(String requestId) {
        g_2.f(requestId, "requestId");
    }

    @Override
    public final void c(k2.d_2 request, String requestId, boolean flag) {
        g_2.f(request, "request");
        g_2.f(requestId, "requestId");
    }

    @Override
    public final boolean d(String requestId) {
        g_2.f(requestId, "requestId");
        return false;
    }

    @Override
    public final void e(String requestId, String producerName, Map map) {
        g_2.f(requestId, "requestId");
        g_2.f(producerName, "producerName");
    }

    @Override
    public final void f(String requestId, String producerName) {
        g_2.f(requestId, "requestId");
        g_2.f(producerName, "producerName");
    }

    /**
     * Unlike the other overrides this one is not final, so a subclass could replace it.
     */
    @Override
    public void k(String requestId, String producerName, boolean flag) {
        g_2.f(requestId, "requestId");
        g_2.f(producerName, "producerName");
    }

    @Override
    public final void g(String requestId, String producerName) {
        g_2.f(requestId, "requestId");
        g_2.f(producerName, "producerName");
    }

    @Override
    public final void h(k2.d_2 request, String requestId, Throwable throwable, boolean flag) {
        g_2.f(request, "request");
        g_2.f(requestId, "requestId");
        g_2.f(throwable, "throwable");
    }

    @Override
    public final void i(String requestId, String producerName, Throwable t, Map map) {
        g_2.f(requestId, "requestId");
        g_2.f(producerName, "producerName");
        g_2.f(t, "t");
    }

    @Override
    public final void j(String requestId) {
        g_2.f(requestId, "requestId");
    }
}
