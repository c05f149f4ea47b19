// Stand-in for a library callback under a generated name: takes one value.
package F6;

public interface f_2 {
    void g(Object value);
}
