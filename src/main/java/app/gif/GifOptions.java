/*
 * Defines two GIF decoding options with defaults, decode format DecodeFormat.DEFAULT and a
 * disable-animation flag false, each under its own key.
 */
package app.gif;

import load.DecodeFormat;
import load.Option;

public abstract class GifOptions {
    public static final Option decodeFormat;
    public static final Option disableAnimation;

    static {
        decodeFormat = Option.create(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        disableAnimation = Option.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
