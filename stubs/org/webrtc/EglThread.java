// Stand-in for WebRTC's EglThread: a monitor decides on its release; b() releases it (nothing to free here)
// and says it may be released.
package org.webrtc;

public class EglThread {
    public boolean released;

    public interface ReleaseMonitor {
        boolean onRelease(EglThread eglThread);
    }

    public static boolean b(EglThread eglThread) {
        eglThread.released = true;
        return true;
    }
}
