// Stand-in for Kotlin's text functions under a generated name: R is removeSuffix, N is isBlank.
package F6;

import kotlin.text.StringsKt;

public final class e_2 {
    private e_2() {
    }

    public static String R(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static boolean N(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
