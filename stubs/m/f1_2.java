// Stand-in for a library holder under a generated name: the parts a to g of a factory.
package m;

public final class f1_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
