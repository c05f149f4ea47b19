// Stand-in for a library's time style enum under a generated name.
package T1;

public enum n_2 {
    FULL, LONG, MEDIUM, SHORT
}
