// Stand-in for a library type under a generated name: no members are called.
package T0;

public class e_2 {
}
