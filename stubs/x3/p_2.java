// Stand-in for a library class under a generated name: the parent that a lazy x3.n_2 is made for.
package x3;

public class p_2 {
}
