// Stand-in for WebRTC's AudioDeviceModule: the audio device (a device, not run here).
package org.webrtc.audio;

public interface AudioDeviceModule {
    void release();
}
