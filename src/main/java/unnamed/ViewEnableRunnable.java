package unnamed;

import android.view.View;

/**
 * Variant 0 re-enables the view; the other variant belonged to library internals.
 */
public final class ViewEnableRunnable implements Runnable {
    public final int variant;
    public final View view;

    public ViewEnableRunnable(View view, int i) {
        this.variant = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.view.setEnabled(true);
                break;
            default:
                break;
        }
    }
}
