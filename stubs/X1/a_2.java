// Stand-in for the navigation library's dialog window holder under a generated name (only passed along here).
package X1;

public class a_2 {
}
