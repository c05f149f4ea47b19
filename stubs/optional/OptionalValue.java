// Stand-in for the navigation library's option value: a value that may be unset.
package optional;

public interface OptionalValue {
    boolean isPresent();

    Object get();
}
