package app.referrer;

/** Told that the referrer client's connection is set up, for the wrapper it serves. */
public final class ReferrerStateListener {
    public final InstallReferrerWrapper wrapper;

    public ReferrerStateListener(InstallReferrerWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
