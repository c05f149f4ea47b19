/*
 * PayloadHolder connects P6.r_2 values to a java.net.CookieHandler: b saves them for a URL through
 * put, and g loads them through get. The Handler stub records what put receives and answers get
 * with its headers. While headers is null, both methods throw an IOException, which drives the
 * failure test.
 */
package app.wrapper;

import static org.junit.Assert.*;

import P6.r_2;
import P6.z_2;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CookieJarTest {
    /**
     * The mixed-case host and the path and query show how the URL is treated. Loaded values get a
     * lowercase domain and path "/", while log messages keep the host's case and cut everything
     * after it to "/...".
     */
    private static final z_2 URL = new z_2(URI.create("https://Example.COM/a/b?q=1"));

    /** Records what it is given, answers with its headers, or throws when they are null. */
    static final class Handler extends CookieHandler {
        URI putUri;
        Map<String, List<String>> put;
        Map<String, List<String>> headers;

        @Override
        public Map<String, List<String>> get(URI uri, Map<String, List<String>> request) throws IOException {
            if (headers == null) throw new IOException("disk");
            return headers;
        }

        @Override
        public void put(URI uri, Map<String, List<String>> response) throws IOException {
            if (headers == null) throw new IOException("disk");
            putUri = uri;
            put = response;
        }
    }

    @Test
    public void savesTheCookiesAsOneSetCookieList() {
        Handler handler = new Handler();
        handler.headers = new LinkedHashMap<>();
        r_2 a = new r_2("a", "1", 0L, "example.com", "/", false, false, false, true);
        r_2 b = new r_2("b", "2", 0L, "example.com", "/x", true, true, false, false);
        // Both values reach put under the URL's URI, as a single Set-Cookie list of each one's
        // a(true) string in input order.
        new PayloadHolder(handler).b(URL, Arrays.asList(a, b));
        assertEquals(URL.g(), handler.putUri);
        assertEquals(Map.of("Set-Cookie", Arrays.asList(a.a(true), b.a(true))), handler.put);
    }

    @Test
    public void loadsCookieAndCookie2HeadersAsCookiesOfTheHost() {
        Handler handler = new Handler();
        handler.headers = new LinkedHashMap<>();
        // Pairs split on ";" or ",", with spaces trimmed around "=". A bare name gets an empty
        // value, and names starting with "$" are skipped. One level of surrounding quotes is
        // removed, so ""x"" becomes "x", while a lone quote is kept. A lowercase cookie2 header is
        // read too, and Set-Cookie is ignored.
        handler.headers.put("Cookie", Arrays.asList("a=1;b", "$Version=1; c=\"\"x\"\";g=\""));
        handler.headers.put("cookie2", List.of("d = 4 ,e=5"));
        handler.headers.put("Set-Cookie", List.of("f=6"));
        List<String> got = new ArrayList<>();
        for (r_2 cookie : new PayloadHolder(handler).g(URL)) {
            // Every loaded value takes the URL's lowercased host and path "/", not the request
            // path.
            assertEquals("example.com", cookie.domain);
            assertEquals("/", cookie.path);
            got.add(cookie.name + "=" + cookie.value);
        }
        assertEquals(Arrays.asList("a=1", "b=", "c=\"x\"", "g=\"", "d=4", "e=5"), got);
    }

    @Test
    public void failuresAreLoggedAndLoadIsEmpty() {
        ShadowLog.clear();
        // Headers left null make both calls throw. The save failure is logged, and the load
        // failure is logged and yields an empty list, giving exactly two log entries.
        PayloadHolder holder = new PayloadHolder(new Handler());
        holder.b(URL, List.of(new r_2("a", "1", 0L, "example.com", "/", false, false, false, true)));
        assertTrue(holder.g(URL).isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        assertEquals(2, logs.size());
        // Only the save failure's level is checked, and it must be WARN.
        assertEquals(android.util.Log.WARN, logs.get(0).type);
        assertTrue(logs.get(0).msg.startsWith("Saving cookies failed for https://Example.COM/..."));
        assertTrue(logs.get(1).msg.startsWith("Loading cookies failed for https://Example.COM/..."));
    }
}
