// Stand-in for Fresco's base consumer: receives a producer's results, failure, progress and cancellation.
package com.facebook.imagepipeline.producers;

public abstract class BaseConsumer {
    /** Whether a result's status marks it as the last one (bit 1). */
    public static boolean a(int status) {
        return (status & 1) == 1;
    }

    public abstract void d();

    public abstract void f(Throwable throwable);

    public abstract void h(int status, Object result);

    public abstract void j(float progress);
}
