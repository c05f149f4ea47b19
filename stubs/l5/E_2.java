// Stand-in for the navigation library's screen options under a generated name (only passed along here).
package l5;

public class E_2 {
}
