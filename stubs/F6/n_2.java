// Stand-in for Kotlin's String.replace under a generated name: hands on to kotlin.text.StringsKt.
package F6;

import kotlin.text.StringsKt;

public final class n_2 {
    public static String C(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
