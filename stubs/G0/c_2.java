// Stand-in for the navigation library's React view manager provider base under a generated name.
package G0;

public class c_2 {
}
