// Stand-in for Kotlin's Unit under a generated name: hands on to kotlin.Unit.
package i6;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;

    private k_2() {
    }
}
