// Stand-in for Fresco's abstract data source: keeps a request's result, failure, progress and
// closed state.
package datasource;

import java.util.Map;

/**
 * Has no subscribers, so results, failures, progress and close notify nobody, while Fresco's data
 * source calls its subscribers.
 */
public abstract class BaseDataSource {
    protected Map extras;
    private Object result;
    private Throwable failure;
    private float progress;
    private boolean finished;
    private boolean closed;

    public synchronized boolean isClosed() {
        return this.closed;
    }

    public synchronized boolean isFinished() {
        return this.finished;
    }

    public synchronized Object getResult() {
        return this.result;
    }

    public synchronized Throwable getFailureCause() {
        return this.failure;
    }

    public synchronized float getProgress() {
        return this.progress;
    }

    /** Releases a result this source no longer holds. */
    public void closeResult(Object result) {
    }

    public boolean close() {
        Object old;
        synchronized (this) {
            if (this.closed) {
                return false;
            }
            this.closed = true;
            old = this.result;
            this.result = null;
        }
        if (old != null) {
            closeResult(old);
        }
        return true;
    }

    /** Takes a result while in progress (a last one finishes), else releases the given one. */
    public boolean setResult(Object value, boolean isLast, Map extras) {
        Object release;
        boolean accepted;
        synchronized (this) {
            accepted = !this.closed && !this.finished;
            release = value;
            if (accepted) {
                setExtras(extras);
                if (isLast) {
                    this.finished = true;
                    this.progress = 1.0f;
                }
                release = this.result == value ? null : this.result;
                this.result = value;
            }
        }
        if (release != null) {
            closeResult(release);
        }
        return accepted;
    }

    public synchronized boolean setFailure(Throwable throwable, Map extras) {
        if (this.closed || this.finished) {
            return false;
        }
        setExtras(extras);
        this.finished = true;
        this.failure = throwable;
        return true;
    }

    public synchronized boolean setProgress(float progress) {
        if (this.closed || this.finished || progress < this.progress) {
            return false;
        }
        this.progress = progress;
        return true;
    }

    private void setExtras(Map extras) {
        if (extras != null) {
            this.extras = extras;
        }
    }
}
