// Stand-in for a library's date style enum under a generated name.
package T1;

public enum e_2 {
    FULL, LONG, MEDIUM, SHORT
}
