/*
 * Exposes to JavaScript, as AlbhaaRoomMicService, control of the microphone foreground service and
 * a watcher for microphone capture. start and stop switch between RoomMicForegroundService and
 * RoomListenerForegroundService. updateRoom stores the room for the notification and keeps the
 * listener service in step. startMonitoring registers a MicRecordingCallback, whose config changes
 * call reportRecordingState. That method emits AlbhaaMicCaptureState only when the active/audible
 * pair changes, unless forced. endMonitoring clears the monitoring flag, lastState and the
 * callback, and runs on stopMonitoring, stop, a failed startMonitoring and invalidate.
 */
package com.welrarel.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule
import compat.ContextNotificationBridge
import app.notification.MicRecordingCallback
import app.notification.RoomNotificationHelper

class RoomMicServiceModule(private val ctx: ReactApplicationContext) : ReactContextBaseJavaModule(ctx) {
  /**
   * The recording callback is delivered on the main looper, so reportRecordingState runs there
   * when triggered by it.
   */
  private val handler = Handler(Looper.getMainLooper())
  private val audioManager = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager

  private var recordingCallback: AudioManager.AudioRecordingCallback? = null
  private var monitoring = false
  /**
   * Holds the last reported "active:audible" key. It is null when nothing has been reported since
   * monitoring began or ended.
   */
  private var lastState: String? = null

  override fun getName(): String = "AlbhaaRoomMicService"

  @ReactMethod
  fun start(promise: Promise) {
    try {
      // Rejects before any service starts if the app lacks the microphone permission.
      if (ctx.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
        promise.reject("MIC_PERMISSION", "Microphone permission is needed before background recording")
        return
      }

      val intent = Intent(ctx, RoomMicForegroundService::class.java)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ContextNotificationBridge.startForegroundService(ctx, intent)
      } else {
        ctx.startService(intent)
      }
      // The listener service is stopped once the microphone service has been requested, so this
      // path does not leave both running.
      ctx.stopService(Intent(ctx, RoomListenerForegroundService::class.java))
      promise.resolve(true)
    } catch (error: Exception) {
      promise.reject("MIC_SERVICE_START_FAILED", error.message ?: "Could not start foreground microphone", error)
    }
  }

  @ReactMethod
  fun startMonitoring(promise: Promise) {
    try {
      // A repeated call skips registration, so at most one callback is held, but it still forces a
      // fresh report.
      if (!monitoring) {
        monitoring = true
        lastState = null
        recordingCallback = MicRecordingCallback(this)
        audioManager.registerAudioRecordingCallback(recordingCallback!!, handler)
      }
      reportRecordingState(force = true)
      promise.resolve(true)
    } catch (error: Exception) {
      // Undoes partial setup, for example when monitoring was set to true but registration threw.
      endMonitoring()
      promise.reject("MIC_MONITOR_START_FAILED", error.message, error)
    }
  }

  @ReactMethod
  fun stopMonitoring(promise: Promise) {
    try {
      endMonitoring()
      promise.resolve(true)
    } catch (error: Exception) {
      promise.reject("MIC_MONITOR_STOP_FAILED", error.message, error)
    }
  }

  @ReactMethod
  fun getCaptureStatus(promise: Promise) {
    try {
      val (active, audible) = ownRecordingState()
      val result = Arguments.createMap().apply {
        putBoolean("active", active)
        putBoolean("audible", audible)
      }
      promise.resolve(result)
    } catch (error: Exception) {
      promise.reject("MIC_MONITOR_STATUS_FAILED", error.message, error)
    }
  }

  @ReactMethod
  fun stop(promise: Promise) {
    try {
      // Monitoring ends before the service stops, so no further state events follow this call.
      endMonitoring()
      ctx.stopService(Intent(ctx, RoomMicForegroundService::class.java))
      try {
        // A failure to resync the listener service is only logged, and stop still resolves true.
        RoomListenerForegroundService.syncFrom(ctx)
      } catch (error: Exception) {
        Log.w("SampleRoomListener", "Playback foreground service unavailable", error)
      }
      promise.resolve(true)
    } catch (error: Exception) {
      promise.reject("MIC_SERVICE_STOP_FAILED", error.message ?: "Could not stop microphone service", error)
    }
  }

  @ReactMethod
  fun updateRoom(roomName: String, roomId: String, promise: Promise) {
    try {
      RoomNotificationHelper.saveRoom(ctx, roomId, roomName)
      // A blank id stops the listener service. Otherwise the listener is resynced only when the
      // microphone service is not running.
      if (roomId.isBlank()) {
        ctx.stopService(Intent(ctx, RoomListenerForegroundService::class.java))
      } else if (!RoomMicForegroundService.micServiceActive) {
        RoomListenerForegroundService.syncFrom(ctx)
      }
      promise.resolve(true)
    } catch (error: Exception) {
      promise.reject("ROOM_NOTIFICATION_UPDATE", error.message, error)
    }
  }

  /**
   * No-op hooks that JavaScript event emitters call on native modules; events are emitted whether
   * or not these run.
   */
  @ReactMethod fun addListener(eventName: String) = Unit
  @ReactMethod fun removeListeners(count: Int) = Unit

  override fun invalidate() {
    endMonitoring()
    super.invalidate()
  }

  internal fun reportRecordingState(force: Boolean = false) {
    // Returns early if a callback arrives after endMonitoring.
    if (!monitoring) return
    try {
      val (active, audible) = ownRecordingState()
      val key = "$active:$audible"
      // For example, after "true:true" has been reported, a change that still gives true:true
      // returns here, while true:false goes on to report.
      if (!force && lastState == key) return
      lastState = key

      val payload = Arguments.createMap().apply {
        putBoolean("active", active)
        putBoolean("audible", audible)
      }
      Log.i("SampleMicGuard", "capture active=$active audible=$audible")
      // lastState is already updated, so a state reached while no React instance is active is not
      // resent later unless forced.
      if (ctx.hasActiveReactInstance()) {
        ctx
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
          .emit("AlbhaaMicCaptureState", payload)
      }
    } catch (error: Exception) {
      Log.w("SampleMicGuard", "Could not inspect microphone capture", error)
    }
  }

  // First: some mic or voice-call capture is running; second: at least one of them is not silenced.
  private fun ownRecordingState(): Pair<Boolean, Boolean> {
    var active = false
    var audible = false
    // Only MIC and VOICE_COMMUNICATION sources count. One silenced MIC capture plus one unsilenced
    // VOICE_COMMUNICATION capture gives (true, true).
    for (config in audioManager.activeRecordingConfigurations) {
      if (config.clientAudioSource != MediaRecorder.AudioSource.MIC &&
        config.clientAudioSource != MediaRecorder.AudioSource.VOICE_COMMUNICATION
      ) {
        continue
      }
      active = true
      // isClientSilenced exists only from API 29, so on older versions any matching capture counts
      // as audible.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || !config.isClientSilenced) {
        audible = true
      }
    }
    return Pair(active, audible)
  }

  private fun endMonitoring() {
    monitoring = false
    lastState = null
    // Unregisters only if a callback was registered, so calling this twice or before monitoring is
    // harmless.
    recordingCallback?.let { audioManager.unregisterAudioRecordingCallback(it) }
    recordingCallback = null
  }
}
