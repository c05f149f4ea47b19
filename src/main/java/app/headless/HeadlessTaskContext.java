package app.headless;

import com.facebook.react.bridge.ReactContext;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/** The headless JS tasks that run in one React context, one instance per context. */
public final class HeadlessTaskContext {
    private static final Map<ReactContext, HeadlessTaskContext> INSTANCES = new WeakHashMap<>();

    /** Ids of the tasks started and not yet finished. */
    public final Set<Integer> activeTasks = new CopyOnWriteArraySet<>();

    private HeadlessTaskContext() {
    }

    public static synchronized HeadlessTaskContext getInstance(ReactContext context) {
        return INSTANCES.computeIfAbsent(context, c -> new HeadlessTaskContext());
    }
}
