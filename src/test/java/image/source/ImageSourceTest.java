/*
 * Tests how ImageSource turns a source string into a Uri and a scale, and how ResourceResolver
 * maps strings to drawable ids. A string with a scheme is kept as it is. A name is normalised,
 * looked up as a drawable and turned into a "res:/" Uri, or into Uri.EMPTY when no drawable
 * matches. Names resolve through a static cache that also keeps misses.
 */
package image.source;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;

import app.imagerequest.CacheControl;

import com.welrarel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsASchemeUriResolvesANameAndScales() {
        ImageSource remote = new ImageSource(context, "https://example.com/a.png", 2.0, 1.5, CacheControl.DEFAULT);
        assertEquals(Uri.parse("https://example.com/a.png"), remote.uri);
        assertFalse(remote.resourceResolved);
        // The scale is the product of the two size arguments: 2.0 × 1.5 = 3.0.
        assertEquals(3.0, remote.scale, 0.0);

        ImageSource local = new ImageSource(context, "Ic-Arrow-Back-LTR", CacheControl.DEFAULT, 0);
        // "Ic-Arrow-Back-LTR" is lowercased and its hyphens become underscores, giving
        // ic_arrow_back_ltr.
        assertEquals(Uri.parse("res:/" + R.drawable.ic_arrow_back_ltr), local.uri);
        assertTrue(local.resourceResolved);
        assertEquals(Uri.EMPTY, new ImageSource(context, "no-such-image", CacheControl.DEFAULT, 0).uri);
    }

    @Test
    public void isEqualOnItsFields() {
        ImageSource source = new ImageSource(context, "ic_arrow_back_rtl", 1.0, 2.0, CacheControl.DEFAULT);
        ImageSource same = new ImageSource(context, "ic_arrow_back_rtl", 2.0, 1.0, CacheControl.DEFAULT);
        // Swapping 1.0 and 2.0 keeps the product at 2.0, so the two sources compare equal and hash
        // the same.
        assertEquals(source, same);
        assertEquals(source.hashCode(), same.hashCode());
        assertNotEquals(source, new ImageSource(context, "ic_arrow_back_rtl", 1.0, 1.0, CacheControl.DEFAULT));
        // The "res:" + id form is not equal to the source resolved from the drawable's name.
        assertNotEquals(source, new ImageSource(context, "res:" + R.drawable.ic_arrow_back_rtl, 1.0, 2.0, CacheControl.DEFAULT));
    }

    @Test
    public void resolverAnswersNumbersLooksUpNamesOnceAndCachesMisses() {
        // An all-digit string is taken as the id itself and, as the later check shows, is not put
        // in the cache.
        assertEquals(42, ResourceResolver.resolveResourceId(context, "42"));
        assertEquals(0, ResourceResolver.resolveResourceId(context, ""));
        assertEquals(R.drawable.ic_arrow_back_rtl, ResourceResolver.resolveResourceId(context, "IC-arrow-back-rtl"));
        assertEquals(0, ResourceResolver.resolveResourceId(context, "missing-icon"));
        // A miss is cached as 0 under the normalised key "missing_icon", so a repeated lookup
        // skips the resource search.
        assertEquals(0, ResourceResolver.idCache.get("missing_icon"));
        assertFalse(ResourceResolver.idCache.containsKey("42"));
        ResourceResolver.idCache.put("cached_icon", 99);
        // A value already in the cache is returned without any lookup, so "Cached-Icon",
        // normalised to cached_icon, gives 99 even though no drawable has that id.
        assertEquals(99, ResourceResolver.resolveResourceId(context, "Cached-Icon"));

        assertNotNull(ResourceResolver.loadDrawable(context, "ic_arrow_back_ltr"));
        assertNull(ResourceResolver.loadDrawable(context, "missing-icon"));
    }
}
