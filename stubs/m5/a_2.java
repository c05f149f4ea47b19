// Stand-in for a library class under a generated name: keeps the context (i) that a lazy typeface reads.
package m5;

public class a_2 {
    public Object i;
}
