// Stand-in for a library animation class under a generated name (only a return type here).
package M;

public class k_2 {
}
