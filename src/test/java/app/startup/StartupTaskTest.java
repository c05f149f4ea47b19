/*
 * Runs StartupTask with several kind numbers on the same thread and checks the results through
 * Robolectric's captured log and the thread priority. Kinds 1 to 3 must each leave the priority
 * where it was, while kinds 4 and 7 reset it to 0. Across all five runs, the ReactMarker tag must
 * receive exactly two messages, in the order shown.
 */
package app.startup;

import static org.junit.Assert.*;

import android.os.Process;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {
    /**
     * Looks up the priority by the calling thread's id, so it sees whatever the tasks just set on
     * this same thread.
     */
    private static int priority() {
        return Process.getThreadPriority(Process.myTid());
    }

    @Test
    public void kindsReleaseEglLogMarkersAndResetThePriority() {
        // Starting from a nonzero value makes a reset to 0 visible. Kinds 1 to 3 together must log
        // once under each EglBase tag and leave the value at 10.
        Process.setThreadPriority(10);
        for (int kind = 1; kind <= 3; kind++) {
            new StartupTask(kind).run();
        }
        assertEquals(1, ShadowLog.getLogsForTag("EglBase10Impl").size());
        assertEquals(1, ShadowLog.getLogsForTag("EglBase14Impl").size());
        assertEquals(10, priority());
        new StartupTask(4).run();
        assertEquals(0, priority());
        // The priority is raised again so that kind 7's reset is observed separately from kind
        // 4's.
        Process.setThreadPriority(10);
        new StartupTask(7).run();
        assertEquals(0, priority());
        assertEquals(List.of("REACT_BRIDGELESS_LOADING_END 1", "CHANGE_THREAD_PRIORITY js_default"),
                ShadowLog.getLogsForTag("ReactMarker").stream().map(log -> log.msg).toList());
    }
}
