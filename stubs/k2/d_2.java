// Stand-in for Fresco's image request under a generated name: a request made from its builder, of
// which nothing is read here.
package k2;

public class d_2 {
    public d_2(e_2 builder) {
    }
}
