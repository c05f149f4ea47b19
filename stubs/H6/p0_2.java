// Stand-in for kotlinx.coroutines' SupervisorJob under a generated name: a real job whose children fail
// without cancelling it.
package H6;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class p0_2 extends JobImpl {
    public p0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
