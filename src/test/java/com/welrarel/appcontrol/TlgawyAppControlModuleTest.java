/*
 * Checks that TlgawyAppControlModule.exitApp does nothing until the main looper runs. Once it
 * runs, both the process kill and a System.exit with status 0 happen. A security manager that
 * refuses exit turns the JVM exit into an exception the test can catch.
 */
package com.welrarel.appcontrol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;

import com.welrarel.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class TlgawyAppControlModuleTest {
    /** Refuses the JVM's exit, so that the test sees it instead of ending. */
    private static final class ExitRefused extends SecurityException {
        final int status;

        ExitRefused(int status) {
            this.status = status;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void exitAppEndsTheProcessFromTheUiThread() {
        TlgawyAppControlModule module = TestApp.start().module("TlgawyAppControl");
        module.exitApp();
        // The work is posted, so right after the call the process is not yet killed.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // checkPermission is left empty so that every other check passes, including the reset in
        // the finally block. Only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitRefused(status);
            }
        });
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // This line is reached only if draining the looper never tried to exit.
            fail("the process did not exit");
        } catch (ExitRefused exit) {
            assertEquals(0, exit.status);
        } finally {
            // Restores the default so later tests and the runner can exit normally.
            System.setSecurityManager(null);
        }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
