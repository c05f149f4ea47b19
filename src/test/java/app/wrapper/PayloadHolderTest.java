/*
 * Unit checks on PayloadHolder: its payload as a task that setError completes exactly once, the
 * date and time style mappings, replaceChars, and its role as both a content-info builder and the
 * built wrapper.
 */
package app.wrapper;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayloadHolderTest {
    @Test
    public void setErrorCompletesTheTaskOnce() {
        PayloadHolder holder = new PayloadHolder(0);
        // A holder made with 0 exposes an E0.i as its payload. Its b and e fields are read after
        // setError.
        E0.i task = (E0.i) holder.getPayload();
        Exception error = new Exception("first");
        holder.setError(error);
        assertTrue(task.b);
        assertSame(error, task.e);
        // The second setError throws and leaves the first error in place.
        assertThrows(IllegalStateException.class, () -> holder.setError(new Exception("second")));
        assertSame(error, task.e);
    }

    @Test
    public void stylesMapToTheirInts() throws Exception {
        // Every constant must map to its own ordinal, so reordering either enum changes the ints
        // it produces.
        for (T1.e_2 style : T1.e_2.values()) {
            assertEquals(style.ordinal(), PayloadHolder.dateStyleToInt(style));
        }
        for (T1.n_2 style : T1.n_2.values()) {
            assertEquals(style.ordinal(), PayloadHolder.timeStyleToInt(style));
        }
    }

    @Test
    public void replaceCharsReplacesEachListedChar() {
        StringBuilder text = new StringBuilder("a-b_c.d");
        // Every occurrence of any listed char is replaced, while unlisted chars such as '.' stay
        // as they are.
        PayloadHolder.replaceChars(text, new char[] {'-', '_'}, ' ');
        assertEquals("a b c.d", text.toString());
    }

    @Test
    public void contentInfoBuilderAndWrapper() {
        ClipData clip = ClipData.newPlainText("label", "text");
        Uri link = Uri.parse("https://example.com/x");
        Bundle extras = new Bundle();
        // Built from a clip and a source: e sets the link URI, h sets the flags, and setExtras
        // sets the extras. build().a then holds a holder of kind 11 whose a(), c(), f() and d()
        // return the clip, flags, source and a ContentInfo carrying the link and extras.
        PayloadHolder builder = new PayloadHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.e(link);
        builder.h(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setExtras(extras);
        PayloadHolder built = (PayloadHolder) builder.build().a;
        assertEquals(11, built.getKind());
        assertSame(clip, built.a());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, built.c());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, built.f());
        assertSame(link, built.d().getLinkUri());
        assertSame(extras, built.d().getExtras());
        assertEquals("ContentInfoCompat{" + built.d() + "}", built.toString());
    }
}
