/*
 * Checks TlgawyCallStateModule's listener. It registers a TelephonyManager callback only once
 * READ_PHONE_STATE is granted, emits one label to JS per change of call state, and stops emitting
 * after stopListener or invalidate. Events are read back from the JS calls the React context
 * records.
 */
package com.welrarel.phone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.telephony.TelephonyManager;

import callstate.ModernCallStateCallback;

import com.welrarel.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TlgawyCallStateModuleTest {
    private TestApp app;
    private TlgawyCallStateModule module;
    private ShadowTelephonyManager telephony;

    @Before
    public void setUp() {
        app = TestApp.start();
        module = app.module("TlgawyCallState");
        telephony = shadowOf(app.context.getSystemService(TelephonyManager.class));
    }

    /**
     * Collects the second argument of every recorded JS call, and asserts that each call's first
     * argument is EVENT_NAME.
     */
    private List<Object> events() {
        List<Object> labels = new ArrayList<>();
        for (com.facebook.react.bridge.ReactContext.JSCall call : app.context.jsCalls) {
            assertEquals(TlgawyCallStateModule.EVENT_NAME, call.args[0]);
            labels.add(call.args[1]);
        }
        return labels;
    }

    /**
     * The shadow notifies registered callbacks; draining the main looper then runs anything the
     * module posted there.
     */
    private void callState(int state) {
        telephony.setCallState(state);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emitsCallStateChangesWhileListening() {
        // Without the permission, no callback is registered.
        module.startListener();
        assertNull(telephony.getLastTelephonyCallback());

        shadowOf(app.activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        module.startListener();
        assertTrue(telephony.getLastTelephonyCallback() instanceof ModernCallStateCallback);
        // A repeated RINGING yields only one "Incoming", and the unknown state 7 emits nothing, so
        // five state changes give three labels.
        callState(TelephonyManager.CALL_STATE_RINGING);
        callState(TelephonyManager.CALL_STATE_RINGING);
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        callState(TelephonyManager.CALL_STATE_IDLE);
        callState(7);
        assertEquals(List.of("Incoming", "Offhook", "Disconnected"), events());

        // After stopListener, a RINGING adds no event.
        module.stopListener();
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(3, events().size());
        // The state goes back to IDLE while stopped, so the RINGING after the restart differs from
        // the state the phone is in when listening starts.
        callState(TelephonyManager.CALL_STATE_IDLE);
        module.startListener();
        callState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals("Incoming", events().get(3));

        // invalidate also ends listening, so OFFHOOK adds nothing.
        module.invalidate();
        callState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertEquals(4, events().size());
    }
}
