// Stand-in for Kotlin's Result.throwOnFailure, which Kotlin code outside the stdlib can't call: hands
// on to the stdlib's.
package checks;

import kotlin.ResultKt;

public final class ResultChecker {
    private ResultChecker() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
