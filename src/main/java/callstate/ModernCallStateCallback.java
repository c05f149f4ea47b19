/*
 * The same hand-off as the legacy listener, through TelephonyCallback.CallStateListener, whose
 * callback carries only the state integer.
 */
package callstate;

import android.telephony.TelephonyCallback;

import com.welrarel.phone.TlgawyCallStateModule;

/**
 * Android 12+: hands every call-state change to the module.
 */
public final class ModernCallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    private final TlgawyCallStateModule module;

    public ModernCallStateCallback(TlgawyCallStateModule module) {
        this.module = module;
    }

    @Override
    public void onCallStateChanged(int state) {
        module.dispatchState(state);
    }
}
