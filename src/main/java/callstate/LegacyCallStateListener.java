/*
 * Registered through the deprecated PhoneStateListener API; the phone number argument is dropped,
 * and only the state integer reaches dispatchState.
 */
package callstate;

import android.telephony.PhoneStateListener;

import com.welrarel.phone.TlgawyCallStateModule;

/**
 * Below Android 12: hands every call-state change to the module.
 */
@SuppressWarnings("deprecation")
public final class LegacyCallStateListener extends PhoneStateListener {
    private final TlgawyCallStateModule module;

    public LegacyCallStateListener(TlgawyCallStateModule module) {
        this.module = module;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        module.dispatchState(state);
    }
}
