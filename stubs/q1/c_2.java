// Stand-in for a library configuration type under a generated name: no members are called.
package q1;

public final class c_2 {
}
