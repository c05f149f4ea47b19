// Stand-in for Glide's decode format: DEFAULT prefers ARGB_8888.
package load;

public enum DecodeFormat {
    PREFER_ARGB_8888;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
