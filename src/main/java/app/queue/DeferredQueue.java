package app.queue;

import java.util.ArrayList;

/** Runnables held back until a posted task drains them in order. */
public final class DeferredQueue {
    public ArrayList<Runnable> pendingRunnables = new ArrayList<>();
}
