/*
 * Maps a drawable name to a resource id and can load the drawable by that name. Names are
 * lower-cased with Locale.ROOT and hyphens become underscores. A numeric result is returned as the
 * id; otherwise the id comes from Resources.getIdentifier and is cached per normalised name. Zero
 * means no match.
 */
package image.source;

import C.j_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResourceResolver {
    public static final ResourceResolver instance = new ResourceResolver();
    /**
     * Shared by all callers and guarded by the lock on instance. Misses are cached as 0 as well.
     */
    public static final HashMap idCache = new HashMap();

    public static final Drawable loadDrawable(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        int id = resolveResourceId(context, name);
        // A zero or negative id gives null without touching resources.
        if (id > 0) {
            Resources resources = context.getResources();
            return j_2.a(resources, id, null);
        }
        return null;
    }

    public static final int resolveResourceId(Context context, String name) {
        int intValue;
        Intrinsics.checkNotNullParameter(context, "context");
        if (name != null && name.length() != 0) {
            // For example, "My-Icon" becomes "my_icon". "-5" becomes "_5", so it is looked up by
            // name instead of being parsed as a number.
            String lowerCase = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String normalizedName = StringsKt.replace(lowerCase, "-", "_", false);
            try {
                // A numeric name is already a resource id.
                return Integer.parseInt(normalizedName);
            } catch (NumberFormatException unused) {
                synchronized (instance) {
                    Integer num = (Integer) idCache.get(normalizedName);
                    if (num != null) {
                        intValue = num.intValue();
                    } else {
                        // getIdentifier returns 0 when nothing matches. That 0 is cached, so later
                        // calls with the same name skip the lookup.
                        intValue = context.getResources().getIdentifier(normalizedName, "drawable", context.getPackageName());
                        idCache.put(normalizedName, Integer.valueOf(intValue));
                    }
                }
                return intValue;
            }
        }
        // Null or empty names give 0.
        return 0;
    }
}
