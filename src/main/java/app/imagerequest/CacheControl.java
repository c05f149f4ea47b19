package app.imagerequest;

/**
 * The cache control of an image request. Only DEFAULT, the usual cache rules, is used.
 */
public enum CacheControl {
    DEFAULT
}
