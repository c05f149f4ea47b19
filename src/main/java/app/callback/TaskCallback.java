package app.callback;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.oney.WebRTCModule.n_2;

import java.util.function.BiConsumer;

import org.webrtc.MediaStreamTrack;

/**
 * Takes a stream that the WebRTC module made, with its id and tracks. Kind 10 resolves the pending
 * screen capture request of an n_2 with the stream id and the first track's id.
 */
public final class TaskCallback implements BiConsumer<String, MediaStreamTrack[]> {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(String streamId, MediaStreamTrack[] tracks) {
        if (kind == 10) {
            n_2 module = (n_2) target;
            WritableMap data = Arguments.createMap();
            data.putString("streamId", streamId);
            data.putString("trackId", tracks[0].id());
            module.e.resolve(data);
        }
    }
}
