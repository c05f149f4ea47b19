// Stand-in for Fresco's multiplexer under a generated name: one producer run shared by several
// consumers, fed only by its current forwarding consumer.
package com.facebook.imagepipeline.producers;

import app.pipeline.ForwardingConsumer;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import references.ResourceReference;

public final class M_2 {
    public final List<BaseConsumer> consumers = new ArrayList<>();
    private final Producer producer;
    /** Current forwarding consumer, its context and the last intermediate result. */
    public BaseConsumer g;
    public d_2 f;
    public Closeable c;

    public M_2(Producer producer) {
        this.producer = producer;
    }

    public static void b(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }

    /** Starts the producer again when consumers wait and no run is current. */
    public void i(int prefetch) {
        ForwardingConsumer next;
        synchronized (this) {
            if (this.g != null || this.consumers.isEmpty()) {
                return;
            }
            this.f = new V_2();
            this.g = next = new ForwardingConsumer(1, this);
        }
        this.producer.a(next, this.f);
    }

    public void f(BaseConsumer from, Throwable throwable) {
        for (BaseConsumer consumer : take(from, true, null)) {
            consumer.f(throwable);
        }
    }

    public void g(BaseConsumer from, Closeable result, int status) {
        boolean last = BaseConsumer.a(status);
        Closeable kept = last || !(result instanceof ResourceReference) ? null : ResourceReference.cloneOrNull((ResourceReference) result);
        for (BaseConsumer consumer : take(from, last, kept)) {
            consumer.h(status, result);
        }
    }

    public void h(BaseConsumer from, float progress) {
        for (BaseConsumer consumer : take(from, false, null)) {
            consumer.j(progress);
        }
    }

    // The consumers to tell, none when the call is not from the current forwarding consumer; a
    // final call ends the run, an intermediate result replaces the kept one.
    private List<BaseConsumer> take(BaseConsumer from, boolean end, Closeable kept) {
        List<BaseConsumer> targets;
        Closeable old = null;
        synchronized (this) {
            if (from != this.g) {
                b(kept);
                return new ArrayList<>();
            }
            targets = new ArrayList<>(this.consumers);
            if (end || kept != null) {
                old = this.c;
                this.c = kept;
            }
            if (end) {
                this.consumers.clear();
                this.g = null;
                this.f = null;
            }
        }
        b(old);
        return targets;
    }
}
