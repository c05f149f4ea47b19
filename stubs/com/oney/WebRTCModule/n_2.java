// Stand-in for react-native-webrtc's getUserMedia part (a generated name): the pending screen capture
// (promise e, result f, request code h) and its result listener; no engine runs, a track stands for it.
package com.oney.WebRTCModule;

import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;

import app.media.ActivityResultHandler;

import java.util.UUID;
import java.util.function.BiConsumer;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class n_2 {
    public static final int h = 11;

    public final ReactContext b;
    public Promise e;
    public Intent f;
    public v_2 capturer;

    public n_2(ReactContext reactContext) {
        this.b = reactContext;
        reactContext.addActivityEventListener(new ActivityResultHandler(1, this));
    }

    /** The screen's video track, or null when there is no permission result to capture under. */
    public VideoTrack b(v_2 screenCapturer) {
        if (screenCapturer.permissionData == null) {
            return null;
        }
        capturer = screenCapturer;
        return new VideoTrack(UUID.randomUUID().toString());
    }

    /** Makes a stream of the tracks and hands its id and tracks to the callback. */
    public void a(MediaStreamTrack[] tracks, BiConsumer<String, MediaStreamTrack[]> callback) {
        callback.accept(UUID.randomUUID().toString(), tracks);
    }
}
