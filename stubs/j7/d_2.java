// Stand-in for the AsyncStorage library's shared-storage entry under a generated name: key a, value b.
package j7;

public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String key, String value) {
        this.a = key;
        this.b = value;
    }
}
