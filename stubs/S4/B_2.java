// Stand-in for a library predicate under a generated name.
package S4;

public interface B_2 {
    boolean apply(Object value);
}
