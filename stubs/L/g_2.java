// Stand-in for AndroidX core's content-info compat class: holds the compat object it wraps.
package L;

public final class g_2 {
    public final d_2 a;

    public g_2(d_2 compat) {
        this.a = compat;
    }
}
