// Stand-in for a merged library lambda under another name: kind 19 resumes the waiting continuation
// with Unit (the screen it waited for is ready).
package runnables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CaseRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object target;

    public CaseRunnable(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 19) {
            ((Continuation) target).resumeWith(Unit.INSTANCE);
        }
    }
}
