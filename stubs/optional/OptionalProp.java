// Stand-in for the navigation library's option property: holds a value or none (null).
package optional;

public final class OptionalProp implements OptionalValue {
    private final Object value;

    public OptionalProp(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return this.value != null;
    }

    /** The value, null when unset. */
    @Override
    public Object get() {
        return this.value;
    }

    public Object orElse(Object other) {
        return this.value != null ? this.value : other;
    }
}
