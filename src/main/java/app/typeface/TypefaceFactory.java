package app.typeface;

import android.content.Context;
import android.graphics.Typeface;

import app.fonts.FontInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Makes typefaces from the font files that a font request returned. */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * The typeface of the first usable font, in the given style, or null when none can be read. The
     * file is copied to the cache first, since a provider's file may not be readable by path.
     */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            File copy = null;
            try (InputStream in = context.getContentResolver().openInputStream(font.uri)) {
                if (in == null) {
                    return null;
                }
                copy = File.createTempFile("font", null, context.getCacheDir());
                try (OutputStream out = new FileOutputStream(copy)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return Typeface.create(Typeface.createFromFile(copy), style);
            } catch (IOException | RuntimeException e) {
                return null;
            } finally {
                if (copy != null) {
                    copy.delete();
                }
            }
        }
        return null;
    }
}
