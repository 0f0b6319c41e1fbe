/*
 * Runs one of three actions with a stored target and flag. Kind 0 calls q1.a_2.e, kind 1 calls
 * rg.k, and any other kind treats the target as a View and shows the soft keyboard for it. The
 * untyped target must match the cast for its kind.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.applovin.impl.rg;

public final class ViewInputRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewInputRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        Object target;
        boolean flag;
        label32: {
            int kind = this.kind;
            flag = this.flag;
            target = this.target;
            switch (kind) {
                case 0:
                    com.applovin.impl.q1.a_2.e((com.applovin.impl.q1.a_2)target, flag);
                    return;
                case 1:
                    break;
                default:
                    break label32;
            }

            rg.k((rg)target, flag);
            return;
        }

        // show the soft keyboard for the view, through the insets controller when requested and available
        View view = (View)target;
        InputMethodManager inputMethodManager;
        // When flag is false the insets controller is skipped. When flag is true but the view has
        // no controller, it also falls back to the InputMethodManager.
        if (flag) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(view);
            if (controller != null) {
                controller.f();
                // Returning here keeps the InputMethodManager path from running as well.
                return;
            }
        }

        inputMethodManager = ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, so the system may decline to show the
        // keyboard when it judges that the user did not ask for it.
        inputMethodManager.showSoftInput(view, 1);
    }
}
