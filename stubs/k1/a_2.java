// Stand-in for a library marker interface under a generated name: no members are called.
package k1;

public interface a_2 {
}
