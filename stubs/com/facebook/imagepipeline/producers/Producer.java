// Stand-in for Fresco's producer: produces results for a consumer in a context.
package com.facebook.imagepipeline.producers;

public interface Producer {
    void a(BaseConsumer consumer, ProducerContext context);
}
