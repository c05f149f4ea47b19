// Stand-in for the navigation library's option value that may be unset.
package params;

public class Param {
    public final Object value;

    public Param(Object value) {
        this.value = value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public Object get() {
        if (value == null) {
            throw new IllegalStateException("Tried to get null value!");
        }
        return value;
    }

    public Object getOrDefault(Object defaultValue) {
        return value != null ? value : defaultValue;
    }
}
