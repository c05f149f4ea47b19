/*
 * Lets JavaScript start and stop system playback capture through PlaybackCaptureService, and plays
 * raw PCM chunks sent from JavaScript. start opens the MediaProjection consent screen and keeps
 * its promise in startPromise. The activity listener settles that promise when the matching result
 * returns and, on consent, starts the service with that result. playPCM and stopPlayback queue
 * their work on one player thread, which creates, writes and releases the shared AudioTrack.
 * invalidate detaches the listener, shuts that thread down, releases the track and clears the
 * service's context if it still points here.
 */
package com.welrarel.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.util.Base64
import androidx.core.content.ContextCompat
import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.BaseActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import app.notification.PlaybackCaptureService

/**
 * Bridges RN to PlaybackCaptureService and MediaProjection playback capture (Android 10+),
 * and plays 16 kHz mono PCM chunks sent from JS.
 */
class RoomAudioShareModule(
    @JvmField val reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {
    /**
     * Created by the first valid chunk and reused until stopPlayback or invalidate releases it.
     */
    private var audioTrack: AudioTrack? = null
    /**
     * A single thread runs chunks and stop requests in the order they were submitted. A
     * stopPlayback queued after chunks therefore runs after those chunks are written.
     */
    private val playerExecutor = Executors.newSingleThreadExecutor()

    companion object {
        private fun runPlayPcm(
            base64: String,
            module: RoomAudioShareModule,
        ) {
            try {
                val raw = Base64.decode(base64, Base64.DEFAULT)
                if (raw.isEmpty()) {
                    return
                }
                // A chunk must decode to at most 4096 bytes and a whole number of 16-bit samples.
                // For example, 3200 bytes is 1600 samples, or 100 ms at 16 kHz, while 3201 bytes
                // is dropped.
                if (raw.size > 4096 || raw.size % 2 != 0) {
                    return
                }
                var track = module.audioTrack
                // A missing or uninitialized track is replaced. Its buffer is at least 16384
                // bytes, which is 8192 samples or 512 ms at 16 kHz, or the platform minimum if
                // that is larger.
                if (track == null || track.state != AudioTrack.STATE_INITIALIZED) {
                    val min =
                        AudioTrack.getMinBufferSize(
                            16000,
                            AudioFormat.CHANNEL_OUT_MONO,
                            AudioFormat.ENCODING_PCM_16BIT,
                        )
                    val attrs =
                        AudioAttributes
                            .Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    val fmt =
                        AudioFormat
                            .Builder()
                            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                            .setSampleRate(16000)
                            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                            .build()
                    track =
                        AudioTrack(
                            attrs,
                            fmt,
                            maxOf(min, 16384),
                            AudioTrack.MODE_STREAM,
                            0,
                        )
                    // A track that fails to initialize is released and the chunk is dropped, so
                    // the next chunk tries again.
                    if (track.state != AudioTrack.STATE_INITIALIZED) {
                        track.release()
                        return
                    }
                    track.play()
                    module.audioTrack = track
                }
                // With a non-blocking write, a full buffer accepts only part of the chunk. The
                // remainder is not retried, which keeps the player thread from stalling.
                track.write(raw, 0, raw.size, AudioTrack.WRITE_NON_BLOCKING)
            } catch (_: Exception) {
            }
        }

        // Each step has its own try, so a failing pause or flush still lets the track be released.
        // Clearing the field makes the next chunk build a new track.
        private fun runStopPlayback(module: RoomAudioShareModule) {
            try {
                module.audioTrack?.pause()
            } catch (_: Exception) {
            }
            try {
                module.audioTrack?.flush()
            } catch (_: Exception) {
            }
            try {
                module.audioTrack?.release()
            } catch (_: Exception) {
            }
            module.audioTrack = null
        }
    }

    @JvmField val requestCode = 16014
    @JvmField var startPromise: Promise? = null

    private val activityListener: ActivityEventListener =
        object : BaseActivityEventListener() {
            override fun onActivityResult(
                activity: Activity,
                reqCode: Int,
                resultCode: Int,
                data: Intent?,
            ) {
                if (reqCode != requestCode) {
                    return
                }
                // Results that arrive with no pending promise are ignored. The promise is cleared
                // before it is settled, so a new start can follow.
                val p = startPromise ?: return
                startPromise = null
                if (resultCode != Activity.RESULT_OK || data == null) {
                    p.reject("USER_CANCELED", "User denied screen / audio capture permission")
                    return
                }
                try {
                    // The consent Intent and result code reach the service as extras. The promise
                    // resolves once the start request is made, not when capture actually begins.
                    val service = Intent(activity, PlaybackCaptureService::class.java)
                    service.putExtra(PlaybackCaptureService.EXTRA_RESULT_DATA, data)
                    service.putExtra(PlaybackCaptureService.EXTRA_RESULT_CODE, resultCode)
                    ContextCompat.startForegroundService(activity, service)
                    p.resolve(true)
                } catch (e: Exception) {
                    p.reject("SERVICE_FAILED", e)
                }
            }
        }

    init {
        // Stores this React context on PlaybackCaptureService. invalidate clears it only if no
        // newer module has replaced it.
        PlaybackCaptureService.currentContext = reactContext
        reactContext.addActivityEventListener(activityListener)
    }

    override fun getName(): String = "AlbhaaRoomAudioShare"

    override fun invalidate() {
        try {
            reactContext.removeActivityEventListener(activityListener)
        } catch (_: Exception) {
        }
        // The player thread ends first, so no chunk writes to the track while it is released and
        // a track that a running chunk created is released too.
        playerExecutor.shutdownNow()
        playerExecutor.awaitTermination(1, TimeUnit.SECONDS)
        try {
            audioTrack?.release()
        } catch (_: Exception) {
        }
        audioTrack = null
        if (PlaybackCaptureService.currentContext === reactContext) {
            PlaybackCaptureService.currentContext = null
        }
        super.invalidate()
    }

    @ReactMethod
    fun playPCM(base64: String) {
        // Strings over 10,000 characters are refused before decoding. A full 4096-byte chunk is
        // 5,464 Base64 characters, so valid chunks pass.
        if (base64.length > 10_000) {
            return
        }
        playerExecutor.execute { runPlayPcm(base64, this) }
    }

    @ReactMethod
    fun start(promise: Promise) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            promise.reject("NOT_SUPPORTED", "Playback capture requires Android 10+")
            return
        }
        if (startPromise != null) {
            promise.reject("IN_PROGRESS", "Already waiting for permission")
            return
        }
        val activity = reactContext.currentActivity
        if (activity == null) {
            promise.reject("NO_ACTIVITY", "Please open the room before starting capture")
            return
        }
        try {
            val mp = reactContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
            // The promise is stored before launching, so the result callback can find it. It is
            // cleared again if launching throws.
            startPromise = promise
            activity.startActivityForResult(mp.createScreenCaptureIntent(), requestCode)
        } catch (e: Exception) {
            startPromise = null
            promise.reject("PERMISSION_ERROR", e)
        }
    }

    @ReactMethod
    fun stop(promise: Promise) {
        try {
            val intent = Intent(reactContext, PlaybackCaptureService::class.java)
            // Resolves true even when the service was not running, since stopService does not
            // throw in that case.
            reactContext.stopService(intent)
            promise.resolve(true)
        } catch (e: Exception) {
            promise.reject("STOP_FAILED", e)
        }
    }

    @ReactMethod
    fun stopPlayback() {
        playerExecutor.execute { runStopPlayback(this) }
    }
}
