/*
 * Turns a Runnable into a Callable. Each call runs the task and then returns the result object
 * fixed at construction, which may be null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunAndReturnCallable implements Callable {
    public final int mode;
    public final Runnable task;
    public final Object result;

    public RunAndReturnCallable(Runnable task, Object result, int mode) {
        this.mode = mode;
        this.task = task;
        this.result = result;
    }

    @Override
    public final Object call() {
        int mode;
        Object result;
        Runnable task;
        label16: {
            mode = this.mode;
            result = this.result;
            task = this.task;
            // Mode 1 and any other mode run the task in the same way and return the same stored
            // result.
            switch (mode) {
                case 1:
                    break;
                default:
                    break label16;
            }

            // If run throws, the exception propagates out of call and no result is returned.
            task.run();
            return result;
        }

        task.run();
        return result;
    }
}
