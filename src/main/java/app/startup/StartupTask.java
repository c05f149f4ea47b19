/*
 * Runnable whose run call performs one action chosen by taskId. Ids 0 to 4 each select their own
 * case, and any other id only resets the calling thread's priority.
 */
package app.startup;

import android.os.Process;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.welrarel.appcontrol.TlgawyAppControlModule;

import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

/**
 * Runnable that performs one of several small actions, selected by the id given at construction.
 */
public final class StartupTask implements Runnable {
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Each case returns at once, so one run performs exactly one action.
                TlgawyAppControlModule.killProcessAndExit();
                return;
            case 1:
                EglBase10Impl.EglConnection.a();
                return;
            case 2:
                EglBase14Impl.EglConnection.b();
                return;
            case 3:
                ReactMarker.logMarker(ReactMarkerConstants.REACT_BRIDGELESS_LOADING_END, 1);
                return;
            case 4:
                // Priority 0 is Process.THREAD_PRIORITY_DEFAULT; the marker records the change
                // with the label js_default.
                Process.setThreadPriority(0);
                ReactMarker.logMarker(ReactMarkerConstants.CHANGE_THREAD_PRIORITY, "js_default");
                return;
            default:
                Process.setThreadPriority(0);
                return;
        }
    }
}
