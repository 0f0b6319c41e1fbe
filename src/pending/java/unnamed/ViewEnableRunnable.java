package unnamed;

import android.view.View;

/**
 * Variant 0 re-enables the view; any other value requests focus and then posts a follow-up action.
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
                View view = this.view;
                view.requestFocus();
                // Posted rather than run inline so it happens after the focus request has been
                // processed on the view's queue.
                view.post(new ViewActionRunnable(2, view, false));
                break;
        }
    }
}
