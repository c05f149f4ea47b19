// Stand-in for Room's connection pool under a generated name: opens its connection with driver h on file i.
package k0;

public final class s_2 {
    public final s0.b_2 h;
    public final String i;

    public s_2(s0.b_2 driver, String fileName) {
        this.h = driver;
        this.i = fileName;
    }
}
