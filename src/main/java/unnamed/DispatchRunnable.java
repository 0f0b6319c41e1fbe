/*
 * Deferred task acting on an untyped target chosen by actionType; with type 0 the target must be
 * an EMI calculator binding, whose scroll view is moved.
 */
package unnamed;

import com.norvazo.calclite.databinding.FragmentEmiCalculatorBinding;

public final class DispatchRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public DispatchRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0:
                FragmentEmiCalculatorBinding fragmentEmiCalculatorBinding = (FragmentEmiCalculatorBinding) target;
                // Jumps without animation to x 0 and y 320 pixels, an absolute position rather
                // than an offset from the current scroll.
                fragmentEmiCalculatorBinding.scrollView.scrollTo(0, 320);
                return;
        }
    }
}
