/*
 * Tests ProducerConsumer, a data source that starts its producer as soon as it is built and takes
 * results, progress and failures through the consumer handed to that producer. It also tests the
 * multiplexer consumer M_2. Recorder acts as both request listener and downstream consumer and
 * writes to one shared events list, so each test checks a single ordered record of starts,
 * results, failures, cancels and closes.
 */
package app.pipeline;

import static org.junit.Assert.*;

import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.M_2;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.V_2;
import com.facebook.imagepipeline.producers.z_2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import references.ResourceReference;

@RunWith(RobolectricTestRunner.class)
public class ProducerConsumerTest {
    private final List<Object> events = new ArrayList<>();
    private final V_2 context = new V_2();
    private BaseConsumer consumer;

    private final Recorder listener = new Recorder();

    private ProducerConsumer source(int mode) {
        return new ProducerConsumer((c, ctx) -> {
            consumer = c;
            events.add("produce");
        }, context, listener, mode);
    }

    /**
     * Each resource logs "name closed" when it is closed, which makes the order of releases
     * visible.
     */
    private Closeable resource(String name) {
        return () -> events.add(name + " closed");
    }

    // Hears both as the request listener and as a consumer downstream of a multiplexer.
    private final class Recorder extends BaseConsumer implements z_2 {
        public void g(ProducerContext c) { events.add("start"); }
        public void f(ProducerContext c) { events.add("success"); }
        public void k(ProducerContext c, Throwable t) { events.add(t); }
        public void a(ProducerContext c) { events.add("cancel"); }
        public void d() { events.add("cancelled"); }
        public void f(Throwable t) { events.add(t); }
        public void h(int status, Object result) { events.add(result); }
        public void j(float progress) { events.add(progress); }
    }

    @Test
    public void startsItsProducerThenKeepsClonedResultsAndReportsTheLast() {
        ProducerConsumer source = source(0);
        assertEquals(List.of("start", "produce"), events);
        Closeable first = resource("first");
        ResourceReference reference = new ResourceReference(first);
        consumer.h(0, reference);
        // Closing the caller's reference must not close "first", so the source keeps its own
        // clone; getResult then gives another clone of the same object.
        reference.close();
        ResourceReference read = (ResourceReference) source.getResult();
        assertSame(first, read.get());
        read.close();
        reference = new ResourceReference(resource("last"));
        // A result with status 1 ends the source: the earlier "first" is closed before "success"
        // is reported, and "last" stays open until source.close().
        consumer.h(1, reference);
        reference.close();
        assertTrue(source.isFinished());
        assertTrue(source.close());
        assertEquals(List.of("start", "produce", "first closed", "success", "last closed"), events);
        // Closing after a normal finish must not cancel the context.
        assertFalse(context.isCancelled());
    }

    @Test
    public void reportsProgressAndOneFailure() {
        ProducerConsumer source = source(1);
        consumer.j(0.5f);
        consumer.j(0.25f);
        // Progress stays at 0.5 when the lower value 0.25 arrives afterwards.
        assertEquals(0.5f, source.getProgress(), 0.0f);
        RuntimeException failure = new RuntimeException();
        consumer.f(failure);
        consumer.f(new RuntimeException());
        // Only the first failure is kept and reported to the listener; the second one is ignored.
        assertSame(failure, source.getFailureCause());
        assertEquals(List.of("start", "produce", failure), events);
    }

    @Test
    public void closingBeforeTheEndTellsTheListenerAndTheContext() {
        ProducerConsumer source = source(1);
        // Calling d on the consumer before the source is closed throws IllegalStateException.
        assertThrows(IllegalStateException.class, consumer::d);
        assertTrue(source.close());
        // The first close returns true and any later close returns false. The listener hears one
        // "cancel", the context is cancelled, and the later d adds nothing.
        assertFalse(source.close());
        consumer.d();
        assertEquals(List.of("start", "produce", "cancel"), events);
        assertTrue(context.isCancelled());
    }

    @Test
    public void multiplexerKindForwardsAndResetsOnlyFromItsCurrentConsumer() {
        M_2 multiplexer = new M_2((c, ctx) -> consumer = c);
        multiplexer.consumers.add(new Recorder());
        multiplexer.i(3);
        BaseConsumer current = consumer;
        ResourceReference reference = new ResourceReference(resource("kept"));
        current.j(0.5f);
        // The current consumer forwards progress and the result to the Recorder, and the
        // multiplexer closes its own copy, which logs "kept closed".
        current.h(0, reference);
        reference.close();
        new ForwardingConsumer(1, multiplexer).d();
        // d on a ForwardingConsumer built with 1 must not replace g.
        assertSame(current, multiplexer.g);
        current.d();
        // d on the current consumer replaces it with a new one, so g and consumer now point to the
        // replacement.
        assertSame(consumer, multiplexer.g);
        assertNotSame(current, consumer);
        current.f(new RuntimeException());
        RuntimeException failure = new RuntimeException();
        consumer.f(failure);
        // The failure from the replaced consumer is dropped; only the new consumer's failure
        // reaches the Recorder.
        assertEquals(List.of(0.5f, reference, "kept closed", failure), events);
    }
}
