// Stand-in for Fresco's image request builder under a generated name: nothing of it is read here.
package k2;

public class e_2 {
}
