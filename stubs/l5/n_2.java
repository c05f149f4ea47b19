// Stand-in for the navigation library's option value that may be unset, under a generated name: b() the
// value, c() the value or a default, d() whether it is set.
package l5;

public class n_2 {
    private final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    public Object b() {
        return value;
    }

    public Object c(Object defaultValue) {
        return value != null ? value : defaultValue;
    }

    public boolean d() {
        return value != null;
    }
}
