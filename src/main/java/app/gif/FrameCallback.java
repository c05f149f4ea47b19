package app.gif;

/**
 * Marks a receiver of a GifFrameLoader's frames. The loader keeps the subscribed receivers in its
 * callbacks list.
 */
public interface FrameCallback {
}
