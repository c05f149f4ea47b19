// Stand-in for AndroidX core's ResourcesCompat under a generated name: its spare TypedValue per thread.
package C;

public final class q_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
