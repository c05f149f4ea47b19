// Stand-in for the navigation library's one-argument callback under a generated name.
package u5;

public interface b_2 {
    void f(Object value);
}
