// Stand-in for Fresco's closeable reference: a counted handle on a shared resource, which the last
// open handle closes.
package references;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceReference implements Closeable {
    private final Closeable resource;
    private final int[] count;
    private boolean closed;

    public ResourceReference(Closeable resource) {
        this(resource, new int[] {1});
    }

    private ResourceReference(Closeable resource, int[] count) {
        this.resource = resource;
        this.count = count;
    }

    public Closeable get() {
        return this.resource;
    }

    public synchronized boolean isValid() {
        return !this.closed;
    }

    /** A new handle on the same resource, or null for none or a closed one. */
    public static ResourceReference cloneOrNull(ResourceReference reference) {
        if (reference == null || !reference.isValid()) {
            return null;
        }
        synchronized (reference.count) {
            reference.count[0]++;
        }
        return new ResourceReference(reference.resource, reference.count);
    }

    public static void closeSafely(ResourceReference reference) {
        if (reference != null) {
            reference.close();
        }
    }

    @Override
    public void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
        }
        synchronized (this.count) {
            if (--this.count[0] > 0) {
                return;
            }
        }
        try {
            this.resource.close();
        } catch (IOException ignored) {
        }
    }
}
