package app.loading;

import app.emoji.EmojiMetadata;

/** Told how loading the emoji metadata ended. */
public interface LoadCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
