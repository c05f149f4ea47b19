// Stand-in for WebRTC's JavaAudioDeviceModule: keeps the settings that its builder is given; no audio
// device is opened here.
package org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    public final Context context;
    public final int audioSource;
    public final boolean useHardwareAcousticEchoCanceler;
    public final boolean useHardwareNoiseSuppressor;
    public final AudioAttributes audioAttributes;

    private JavaAudioDeviceModule(Builder builder) {
        this.context = builder.context;
        this.audioSource = builder.audioSource;
        this.useHardwareAcousticEchoCanceler = builder.useHardwareAcousticEchoCanceler;
        this.useHardwareNoiseSuppressor = builder.useHardwareNoiseSuppressor;
        this.audioAttributes = builder.audioAttributes;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Does nothing in this stub, while WebRTC's release frees the native audio module that the
     * real class holds.
     */
    @Override
    public void release() {
    }

    public static class Builder {
        private final Context context;
        private int audioSource = android.media.MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        /**
         * Both hardware flags start true here, while WebRTC's builder starts each one at whether
         * the device supports that built-in effect.
         */
        private boolean useHardwareAcousticEchoCanceler = true;
        private boolean useHardwareNoiseSuppressor = true;
        private AudioAttributes audioAttributes;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.useHardwareAcousticEchoCanceler = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.useHardwareNoiseSuppressor = use;
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(this);
        }
    }
}
