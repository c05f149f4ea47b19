// Stand-in for Fresco's producer context: the request state a producer runs in.
package com.facebook.imagepipeline.producers;

public interface ProducerContext {
}
