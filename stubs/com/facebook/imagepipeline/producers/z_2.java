// Stand-in for Fresco's request listener under a generated name: hears a request's start,
// success, failure and cancellation.
package com.facebook.imagepipeline.producers;

public interface z_2 {
    void g(ProducerContext context);

    void f(ProducerContext context);

    void k(ProducerContext context, Throwable throwable);

    void a(ProducerContext context);
}
