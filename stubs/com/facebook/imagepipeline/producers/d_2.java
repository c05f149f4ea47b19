// Stand-in for Fresco's base producer context under a generated name: the request's extras and
// whether it was cancelled.
package com.facebook.imagepipeline.producers;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements ProducerContext {
    public final Map f = new HashMap();
    private boolean cancelled;

    /** Cancels the request. */
    public synchronized void e() {
        this.cancelled = true;
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }
}
