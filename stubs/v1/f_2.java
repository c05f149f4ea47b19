// Stand-in for a library predicate under a generated name.
package v1;

public interface f_2 {
    boolean apply(Object value);
}
