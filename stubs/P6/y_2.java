// Stand-in for an HTTP client's URL builder: c resolves a link against a base URL, a builds it.
package P6;

import java.net.URI;

public final class y_2 {
    private URI uri;

    /** Throws IllegalArgumentException when the link does not parse. */
    public y_2 c(z_2 base, String link) {
        uri = base.g().resolve(link);
        return this;
    }

    public z_2 a() {
        return new z_2(uri);
    }
}
