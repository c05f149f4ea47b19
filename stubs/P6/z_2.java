// Stand-in for an HTTP client's URL class: a parsed URI with its host in e.
package P6;

import java.net.URI;

public final class z_2 {
    private final URI uri;
    public final String e;

    public z_2(URI uri) {
        this.uri = uri;
        this.e = uri.getHost();
    }

    public URI g() {
        return uri;
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
