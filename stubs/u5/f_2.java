// Stand-in for the navigation library's one-argument function with a result under a generated name.
package u5;

public interface f_2 {
    Object a(Object value);
}
