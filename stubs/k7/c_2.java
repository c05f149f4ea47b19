// Stand-in for the AsyncStorage library's shared storage under a generated name: the named storage (b) on
// its database holder (a).
package k7;

public final class c_2 {
    public final i7.d_2 a;
    public final String b;

    public c_2(i7.d_2 holder, String name) {
        this.a = holder;
        this.b = name;
    }
}
