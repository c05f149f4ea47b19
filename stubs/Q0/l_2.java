// Stand-in for a library type under a generated name: no members are called.
package Q0;

public class l_2 {
}
