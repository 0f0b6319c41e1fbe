/*
 * Executor that runs each task synchronously on the caller's thread, so execute returns only after
 * the task ends.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public final int mode;

    public DirectExecutor2(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
