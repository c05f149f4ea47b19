// Stand-in for Glide's disk cache strategy: NONE, no disk cache.
package engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy NONE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
