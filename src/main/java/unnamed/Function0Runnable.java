/*
 * Runnable wrapper around a Kotlin no-argument function, so code that takes a Runnable can run it;
 * the value invoke returns is discarded.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Function0Runnable implements Runnable {
    public final int actionType;
    public final Function0 function;

    public Function0Runnable(Function0 function, int actionType) {
        this.actionType = actionType;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        // The function must be non-null, since it is invoked without a check.
        Function0 function = this.function;
        // Both cases invoke the function.
        switch (actionType) {
            case 0:
                function.invoke();
                break;
            default:
                function.invoke();
                break;
        }
    }
}
