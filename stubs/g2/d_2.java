// Stand-in for Fresco's request listener under a generated name: hears a request's and its
// producers' events.
package g2;

import java.util.Map;

public interface d_2 {
    void a(k2.d_2 request, Object callerContext, String requestId, boolean prefetch);

    void b(String requestId);

    void c(k2.d_2 request, String requestId, boolean prefetch);

    boolean d(String requestId);

    void e(String requestId, String producerName, Map extras);

    void f(String requestId, String producerName);

    void g(String requestId, String producerName);

    void h(k2.d_2 request, String requestId, Throwable throwable, boolean prefetch);

    void i(String requestId, String producerName, Throwable t, Map extras);

    void j(String requestId);

    void k(String requestId, String producerName, boolean successful);
}
