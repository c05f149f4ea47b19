// Stand-in for AndroidX activity's fully-drawn reporter executor (a generated name): i is the work
// waiting for the next frame.
package androidx.activity;

public class l_2 {
    public Runnable i;
}
