// Stand-in for a generated handler callback of several kinds; kind 2 is the GIF frame loader's:
// message 1 hands it a ready frame, message 2 clears a frame no longer shown.
package handling;

import android.os.Handler;
import android.os.Message;

import app.gif.DelayTarget;
import app.gif.GifFrameLoader;

public final class MessageCallback implements Handler.Callback {
    private final int kind;
    private final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (this.kind != 2 || (message.what != 1 && message.what != 2)) {
            return false;
        }
        GifFrameLoader loader = (GifFrameLoader) this.target;
        if (message.what == 1) {
            loader.onFrameReady((DelayTarget) message.obj);
        } else {
            loader.requestManager.clear((DelayTarget) message.obj);
        }
        return true;
    }
}
