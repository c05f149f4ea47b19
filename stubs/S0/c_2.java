// Stand-in for the navigation library's child registry under a generated name (only passed along here).
package S0;

public class c_2 {
}
