// Stand-in for a view transition: ending it runs its end action.
package transitions;

public class ViewTransition {
    private final Runnable endAction;

    public ViewTransition(Runnable endAction) {
        this.endAction = endAction;
    }

    public void end() {
        endAction.run();
    }
}
