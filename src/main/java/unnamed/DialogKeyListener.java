/*
 * Key listener for an exit bottom sheet: on a key event it dismisses the sheet of the given
 * activity and then ends the process.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HomeActivity;

/**
 * Key handler for the exit dialogs chosen by actionType; activity must be the matching activity
 * type.
 */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int actionType;
    public final AppCompatActivity activity;

    public DialogKeyListener(AppCompatActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        AppCompatActivity appCompatActivity = this.activity;
        // onKey runs for every key event the dialog receives, whatever its keyCode or action, so
        // the first such event ends the process.
        switch (this.actionType) {
            case 1:
                // A mismatched activity fails here with ClassCastException before anything is
                // dismissed.
                CalculatorActivity calculatorActivity = (CalculatorActivity) appCompatActivity;
                // The sheet is dismissed before System.exit, since nothing after the exit call
                // runs.
                calculatorActivity.getBottomSheetDialog().dismiss();
                System.exit(0);
                // System.exit never returns normally, so this throw is not reached; it only lets
                // the case end without returning a boolean.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            // Any type other than 1 is treated as the home activity's exit sheet.
            default:
                HomeActivity homeActivity = (HomeActivity) appCompatActivity;
                homeActivity.getBottomSheetDialog().dismiss();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
