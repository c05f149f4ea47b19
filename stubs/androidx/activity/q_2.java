// Stand-in for AndroidX's OnBackPressedDispatcher (a generated name): with no callbacks registered
// here, a back press goes to the activity's fallback.
package androidx.activity;

public class q_2 {
    private final Runnable fallbackOnBackPressed;

    public q_2(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public static void a(q_2 dispatcher) {
        dispatcher.fallbackOnBackPressed.run();
    }
}
