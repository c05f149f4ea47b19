// Stand-in for the navigation library's back-press command listener (only passed along here).
package commands;

public class BackListener {
}
