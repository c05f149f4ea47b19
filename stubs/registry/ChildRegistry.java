// Stand-in for the navigation library's registry of child screens (only passed along here).
package registry;

public class ChildRegistry {
}
