/*
 * Forwards every recording configuration change from AudioManager to the module's
 * reportRecordingState, ignoring the configuration list it receives.
 */
package app.notification

import android.media.AudioManager
import android.media.AudioRecordingConfiguration
import com.welrarel.voice.RoomMicServiceModule

class MicRecordingCallback(private val module: RoomMicServiceModule) : AudioManager.AudioRecordingCallback() {
  override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>) = module.reportRecordingState()
}
