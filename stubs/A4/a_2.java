// Stand-in for a library's factory interface under a generated name: the object that creates its product.
package A4;

public interface a_2 {
    Object create_2();
}
