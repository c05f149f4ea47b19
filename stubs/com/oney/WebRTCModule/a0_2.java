// Stand-in for react-native-webrtc's media projection service (a generated name): a() starts it, as
// screen capture needs; capture is the device's, so here it is only marked running.
package com.oney.WebRTCModule;

public final class a0_2 {
    public static volatile boolean running;

    private a0_2() {
    }

    public static void a() {
        running = true;
    }
}
