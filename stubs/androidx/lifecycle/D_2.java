// Stand-in for AndroidX's ProcessLifecycleOwner (a generated name): the counts of started (h) and
// resumed (i) activities, whether pause (j) and stop (k) were sent, and its registry m.
package androidx.lifecycle;

public class D_2 {
    public int h;
    public int i;
    public boolean j = true;
    public boolean k = true;
    public final v_2 m = new v_2();
}
