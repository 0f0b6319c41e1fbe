/*
 * Cancel listener that dismisses the bottom sheet dialog owned by its host activity when the
 * dialog it watches is cancelled. The kind decides which activity type the host is cast to, so the
 * host and kind passed to the constructor must match.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HomeActivity;
import com.norvazo.calclite.Activity.RootClass;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;
    public final RootClass host;

    public DialogCancelListener(RootClass rootClass, int kind) {
        this.kind = kind;
        this.host = rootClass;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int kind = this.kind;
        RootClass rootClass = this.host;
        switch (kind) {
            case 0:
                // Kind 0 requires a CalculatorActivity and dismisses its exit sheet; a different
                // host type fails at this cast.
                CalculatorActivity calculatorActivity = (CalculatorActivity) rootClass;
                calculatorActivity.getBottomSheetDialog().dismiss();
                return;
            default:
                // Every kind other than 0 expects a HomeActivity; passing any other host with such
                // a kind throws ClassCastException on cancel.
                HomeActivity homeActivity = (HomeActivity) rootClass;
                homeActivity.getBottomSheetDialog().dismiss();
                return;
        }
    }
}
