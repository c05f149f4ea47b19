package app.imagerequest;

/**
 * Marks the receiver of an image request's result, kept with the request in ImageRequestExtras.
 */
public interface ImageRequestCallback {
}
