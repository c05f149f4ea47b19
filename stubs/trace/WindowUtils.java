// Stand-in for Fresco's systrace switch: no tracer is installed here, so tracing is off.
package trace;

public final class WindowUtils {
    public static boolean isTracing() {
        return false;
    }
}
