/*
 * Reports phone call state changes to JavaScript as device events named TlgawyPhoneCallState.
 * startListener registers a TelephonyCallback on Android 12 and newer, or a PhoneStateListener
 * below that, and hands each one this module. stopListener unregisters whichever of the two was
 * stored. dispatchState takes a TelephonyManager state int, drops repeats, and emits Incoming,
 * Offhook or Disconnected. The listening flag, the stored callback or listener, and lastState are
 * shared by these methods and are reset together by stopListener, which invalidate also calls.
 */
package com.welrarel.phone

import I1.a_2
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import callstate.LegacyCallStateListener
import callstate.ModernCallStateCallback
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

class TlgawyCallStateModule(
    private val reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
    companion object {
        const val EVENT_NAME = "TlgawyPhoneCallState"
    }

    private val telephonyManager: TelephonyManager =
        reactContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private var listening = false
    /**
     * Starts at IDLE, so an initial IDLE report emits nothing. A later IDLE counts as a disconnect
     * only after a RINGING or OFFHOOK state has been seen.
     */
    private var lastState: Int = TelephonyManager.CALL_STATE_IDLE

    private var modernCallback: TelephonyCallback? = null

    @Suppress("DEPRECATION")
    private var legacyListener: PhoneStateListener? = null

    override fun getName(): String = "TlgawyCallState"

    override fun invalidate() {
        stopListener()
        super.invalidate()
    }

    fun dispatchState(state: Int) {
        if (state == lastState) return
        // Example: RINGING then IDLE emits Incoming, then Disconnected. OFFHOOK twice emits
        // Offhook once, because the repeat returns early. Unknown state values still update
        // lastState but emit nothing.
        val label =
            when (state) {
                TelephonyManager.CALL_STATE_RINGING -> "Incoming"
                TelephonyManager.CALL_STATE_OFFHOOK -> "Offhook"
                TelephonyManager.CALL_STATE_IDLE ->
                    if (lastState != TelephonyManager.CALL_STATE_IDLE) "Disconnected" else null
                else -> null
            }
        lastState = state
        if (label != null) {
            reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(EVENT_NAME, label)
        }
    }

    /**
     * Nothing is counted here, and dispatchState emits regardless of how many JavaScript
     * subscribers exist.
     */
    @ReactMethod
    fun addListener(eventName: String) {
        // Intentionally empty.
    }

    @ReactMethod
    fun removeListeners(count: Double) {
        // Intentionally empty.
    }

    @ReactMethod
    fun startListener() {
        // A second call while registered is ignored. If the READ_PHONE_STATE check does not return
        // PERMISSION_GRANTED, the method returns silently and listening stays false, so a later
        // call can try again.
        if (listening) return
        if (a_2.d(
                reactContext,
                Manifest.permission.READ_PHONE_STATE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val callback = ModernCallStateCallback(this)
                modernCallback = callback
                // The callback is delivered on the context's main executor.
                telephonyManager.registerTelephonyCallback(
                    reactContext.mainExecutor,
                    callback,
                )
            } else {
                @Suppress("DEPRECATION")
                val listener = LegacyCallStateListener(this)
                legacyListener = listener
                @Suppress("DEPRECATION")
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
            }
            // Set only after registration succeeds. Any exception, including SecurityException,
            // leaves the module not listening, and nothing is reported to JavaScript.
            listening = true
        } catch (_: SecurityException) {
            listening = false
        } catch (_: Throwable) {
            listening = false
        }
    }

    @ReactMethod
    fun stopListener() {
        if (!listening) return
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val callback = modernCallback
                if (callback != null) telephonyManager.unregisterTelephonyCallback(callback)
            } else {
                @Suppress("DEPRECATION")
                val listener = legacyListener
                if (listener != null) {
                    @Suppress("DEPRECATION")
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
                }
            }
        } catch (_: Throwable) {
        } finally {
            // State is cleared even when unregistering throws. lastState returns to IDLE, so the
            // first state reported after a restart is compared against IDLE.
            modernCallback = null
            legacyListener = null
            listening = false
            lastState = TelephonyManager.CALL_STATE_IDLE
        }
    }
}
