// Stand-in for an HTTP client's cookie jar interface: save a response's cookies, load a request's.
package P6;

import java.util.List;

public interface s_2 {
    void b(z_2 url, List<r_2> cookies);

    List<r_2> g(z_2 url);
}
