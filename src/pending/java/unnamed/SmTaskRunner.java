/*
 * Calls a static method of sm on the held instance: id 0 calls e, and every other id calls f. The
 * constructor takes the target before the id.
 */
package unnamed;

import com.applovin.impl.sm;

public final class SmTaskRunner implements Runnable {
    public final int taskId;

    public final sm smTarget;

    public SmTaskRunner(sm smTarget, int taskId) {
        this.taskId = taskId;
        this.smTarget = smTarget;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                sm.e(smTarget);
                break;
            default:
                sm.f(smTarget);
                break;
        }
    }
}
