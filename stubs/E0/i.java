// Stand-in for a task library's task under a generated name: lock a, completed flag b, error e.
package E0;

public class i {
    public final Object a = new Object();
    public boolean b;
    public Exception e;

    /** Runs the completion listeners; nothing in this project adds one. */
    public void e() {
    }
}
