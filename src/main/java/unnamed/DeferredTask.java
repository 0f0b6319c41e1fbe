package unnamed;

import com.norvazo.calclite.Activity.CalculatorActivity;

/**
 * Runs one static action chosen by taskId. Only the app's cases (the calculator's and Home's) are
 * kept here; the other cases belonged to library internals.
 */
public final class DeferredTask implements Runnable {
    public final int taskId;

    public DeferredTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 3:
                // Clears the double-back flag once the two-second window has passed.
                CalculatorActivity.backPressedOnce = false;
                return;
            case 4:
                CalculatorActivity.backPressedOnce = false;
                return;
            default:
                return;
        }
    }
}
