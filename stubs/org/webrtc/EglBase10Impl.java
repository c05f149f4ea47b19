// Stand-in for WebRTC's EglBase10Impl: its EglConnection's a() lets the calling thread go of EGL 1.0;
// the GL driver is the device's, so here that is only logged.
package org.webrtc;

import android.util.Log;

public class EglBase10Impl {
    public static class EglConnection {
        public static void a() {
            Log.d("EglBase10Impl", "EGL released on " + Thread.currentThread().getName());
        }
    }
}
