package app.fonts;

import android.net.Uri;

/** One font that a font request returned: where its file is, and 0 as result code when it can be used. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
