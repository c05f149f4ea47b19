// Stand-in for react-native-webrtc's PeerConnectionObserver (a generated name): the connection's id b
// and its module i.
package com.oney.WebRTCModule;

public class q_2 {
    public final int b;
    public final WebRTCModule i;

    public q_2(int id, WebRTCModule module) {
        this.b = id;
        this.i = module;
    }
}
