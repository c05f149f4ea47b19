// Stand-in for WebRTC's VideoTrack: a video track known by its id.
package org.webrtc;

public class VideoTrack extends MediaStreamTrack {
    public VideoTrack(String id) {
        super(id);
    }
}
