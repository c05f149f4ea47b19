/*
 * Exposes a producer's output as a BaseDataSource. The constructor records the context's extras,
 * reports the start through requestListener.g and subscribes a ForwardingConsumer of kind 0, whose
 * callbacks return as handleNewResult, setFailure and setProgress. Closing an unfinished source
 * also notifies the listener and the context.
 */
package app.pipeline;

import trace.WindowUtils;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.V_2;
import com.facebook.imagepipeline.producers.d_2;
import com.facebook.imagepipeline.producers.z_2;

import kotlin.jvm.internal.Intrinsics;

import datasource.BaseDataSource;

import references.ResourceReference;

// Mode 0 holds ResourceReference results, cloned when read and closed when released.
public final class ProducerConsumer extends BaseDataSource {
    public final V_2 producerContext;
    public final z_2 requestListener;
    public final int mode;

    public ProducerConsumer(Producer producer, V_2 producerContext, z_2 requestListener, int mode) {
        // Every field the consumer's callbacks read, producerContext and requestListener, is set
        // before producer.a subscribes it.
        this.mode = mode;
        Intrinsics.checkNotNullParameter(producer, "producer");
        this.producerContext = producerContext;
        this.requestListener = requestListener;
        WindowUtils.isTracing();
        this.extras = producerContext.f;
        WindowUtils.isTracing();
        requestListener.g(producerContext);
        WindowUtils.isTracing();
        producer.a(new ForwardingConsumer(0, this), producerContext);
    }

    @Override
    public Object getResult() {
        switch (this.mode) {
            case 0:
                // Each caller gets a fresh clone to close itself; the stored reference is left
                // untouched.
                return ResourceReference.cloneOrNull((ResourceReference) super.getResult());
            default:
                return super.getResult();
        }
    }

    @Override
    public void closeResult(Object result) {
        switch (this.mode) {
            case 0:
                ResourceReference.closeSafely((ResourceReference) result);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean close() {
        if (!super.close()) {
            return false;
        }
        // Only an unfinished source tells requestListener.a and calls context.e(); a finished one
        // just closes.
        if (!isFinished()) {
            z_2 listener = this.requestListener;
            d_2 context = this.producerContext;
            listener.a(context);
            context.e();
        }
        return true;
    }

    public final void handleNewResult(Object newResult, int status, ProducerContext producerContext) {
        Intrinsics.checkNotNullParameter(producerContext, "producerContext");
        // BaseConsumer.a(status) decides whether this result is final; the listener's f fires only
        // when setResult accepts a final result, so intermediate results never reach it.
        boolean isLast = BaseConsumer.a(status);
        if (setResult(newResult, isLast, ((d_2) producerContext).f) && isLast) {
            this.requestListener.f(this.producerContext);
        }
    }
}
