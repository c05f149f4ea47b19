// Stand-in for a library holder under a generated name: the dependencies c and d of a factory.
package C;

public final class d_2 {
    public Object c;
    public Object d;
}
