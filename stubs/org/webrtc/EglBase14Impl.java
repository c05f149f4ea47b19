// Stand-in for WebRTC's EglBase14Impl: its EglConnection's b() releases the calling thread's EGL 1.4
// state.
package org.webrtc;

import android.opengl.EGL14;
import android.util.Log;

public class EglBase14Impl {
    public static class EglConnection {
        public static void b() {
            EGL14.eglReleaseThread();
            Log.d("EglBase14Impl", "EGL released on " + Thread.currentThread().getName());
        }
    }
}
