// Stand-in for Glide's GIF header: the frame count and the frames.
package decoder;

import java.util.ArrayList;
import java.util.List;

public final class GifHeader {
    public int frameCount;
    public final List frames = new ArrayList();
}
