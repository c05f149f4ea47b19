// Stand-in for react-native-webrtc's WebRTCModuleOptions: the options that the WebRTC module starts with.
package com.oney.WebRTCModule;

import org.webrtc.audio.AudioDeviceModule;

public class WebRTCModuleOptions {
    private static WebRTCModuleOptions instance;

    public AudioDeviceModule audioDeviceModule;

    public static synchronized WebRTCModuleOptions getInstance() {
        if (instance == null) {
            instance = new WebRTCModuleOptions();
        }
        return instance;
    }
}
