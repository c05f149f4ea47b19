// Stand-in for an HTTP client's cookie: its attributes and a(), the Set-Cookie form.
package P6;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class r_2 {
    public final String name;
    public final String value;
    public final long expiresAt;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final boolean persistent;
    public final boolean hostOnly;

    public r_2(String name, String value, long expiresAt, String domain, String path, boolean secure,
            boolean httpOnly, boolean persistent, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
    }

    /** With dottedDomain the domain gets a leading '.', as the older cookie spec writes it. */
    public String a(boolean dottedDomain) {
        StringBuilder s = new StringBuilder(name).append('=').append(value);
        if (persistent) {
            s.append("; expires=").append(DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(Instant.ofEpochMilli(expiresAt).atOffset(ZoneOffset.UTC)));
        }
        if (!hostOnly) {
            s.append("; domain=").append(dottedDomain ? "." : "").append(domain);
        }
        s.append("; path=").append(path);
        if (secure) {
            s.append("; secure");
        }
        if (httpOnly) {
            s.append("; httponly");
        }
        return s.toString();
    }
}
