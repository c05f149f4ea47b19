// Stand-in for react-native-webrtc's ThreadUtils (a generated name): a() runs work on the module's one
// worker thread.
package com.oney.WebRTCModule;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class A_2 {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private A_2() {
    }

    public static void a(Runnable runnable) {
        executor.execute(runnable);
    }
}
