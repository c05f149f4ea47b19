// Stand-in for Kotlin's Result.throwOnFailure under another name: hands on to the stdlib's.
package checks;

import kotlin.ResultKt;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
