/*
 * Relays the four consumer callbacks, d, f, h and j, to the target chosen by kind. For kind 0 they
 * reach ProducerConsumer's closed state, setFailure, handleNewResult and setProgress. For other
 * kinds each call is passed to the M_2 target together with this consumer, and d first detaches
 * this consumer under that target's lock.
 */
package app.pipeline;

import trace.WindowUtils;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.M_2;
import com.facebook.imagepipeline.producers.V_2;
import com.facebook.imagepipeline.producers.d_2;

import datasource.BaseDataSource;

import java.io.Closeable;

import base.StateChecks;

import kotlin.jvm.internal.Intrinsics;

import references.ResourceReference;

// Kind 0 forwards to a ProducerConsumer, any other kind to an M_2 multiplexer.
public final class ForwardingConsumer extends BaseConsumer {
    public final int kind;
    public final Object target;

    public ForwardingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0:
                BaseDataSource dataSource = (ProducerConsumer) this.target;
                synchronized (dataSource) {
                    StateChecks.checkState(dataSource.isClosed());
                }
                return;
            default:
                try {
                    WindowUtils.isTracing();
                    M_2 multiplexer = (M_2) this.target;
                    synchronized (multiplexer) {
                        // Only the consumer that M_2 still records in g may detach; a call from
                        // any other consumer returns without changes.
                        if (multiplexer.g != this) {
                            return;
                        }
                        multiplexer.g = null;
                        multiplexer.f = null;
                        M_2.b(multiplexer.c);
                        multiplexer.c = null;
                    }
                    // Runs after the lock is released, and only when this consumer was detached
                    // above.
                    multiplexer.i(3);
                    return;
                } finally {
                    WindowUtils.isTracing();
                }
        }
    }

    @Override
    public final void f(Throwable throwable) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                ProducerConsumer producerConsumer = (ProducerConsumer) this.target;
                d_2 context = producerConsumer.producerContext;
                Intrinsics.checkNotNullParameter(context, "producerContext");
                // The listener hears of the failure only when setFailure returns true, with the
                // same context value f the constructor stores as extras.
                if (producerConsumer.setFailure(throwable, context.f)) {
                    producerConsumer.requestListener.k(context, throwable);
                    return;
                }
                return;
            default:
                try {
                    WindowUtils.isTracing();
                    ((M_2) this.target).f(this, throwable);
                    return;
                } finally {
                    WindowUtils.isTracing();
                }
        }
    }

    @Override
    public final void h(int status, Object result) {
        Closeable closeable;
        switch (this.kind) {
            case 0:
                ProducerConsumer producerConsumer = (ProducerConsumer) this.target;
                V_2 context = producerConsumer.producerContext;
                // Mode 0 stores a clone, so the data source keeps its own reference apart from the
                // one the producer passed in.
                switch (producerConsumer.mode) {
                    case 0:
                        producerConsumer.handleNewResult(ResourceReference.cloneOrNull((ResourceReference) result), status, context);
                        return;
                    default:
                        producerConsumer.handleNewResult(result, status, context);
                        return;
                }
            default:
                // Non-zero kinds require the result to be a Closeable; any other type fails the
                // cast.
                closeable = (Closeable) result;
                try {
                    WindowUtils.isTracing();
                    ((M_2) this.target).g(this, closeable, status);
                    return;
                } finally {
                    WindowUtils.isTracing();
                }
        }
    }

    @Override
    public final void j(float progress) {
        switch (this.kind) {
            case 0:
                ((ProducerConsumer) this.target).setProgress(progress);
                return;
            default:
                try {
                    WindowUtils.isTracing();
                    ((M_2) this.target).h(this, progress);
                    return;
                } finally {
                    WindowUtils.isTracing();
                }
        }
    }
}
