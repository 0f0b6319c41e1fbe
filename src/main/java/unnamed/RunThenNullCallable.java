/*
 * Turns a Runnable into a Callable that runs the task on each call and returns null, so it can be
 * submitted wherever a Callable is expected.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunThenNullCallable implements Callable {
    public final int mode;
    public final Runnable task;

    public RunThenNullCallable(Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final Object call() {
        Runnable task;
        int mode;
        label16: {
            mode = this.mode;
            task = this.task;
            // Both branches do the same thing, so the mode has no effect on behaviour.
            switch (mode) {
                case 1:
                    break;
                default:
                    break label16;
            }

            task.run();
            return null;
        }

        task.run();
        return null;
    }
}
