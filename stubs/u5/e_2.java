// Stand-in for the navigation library's one-argument function under a generated name.
package u5;

public interface e_2 {
    void a_4(Object value);
}
