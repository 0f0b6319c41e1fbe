/*
 * Recolours the two buttons of an AlertDialog once it is on screen.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonColorListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public DialogButtonColorListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
    /**
     * AlertDialog.getButton gives null until the dialog is shown, so the colours are set here
     * rather than when the dialog is built; the stored dialog is used, not the DialogInterface
     * argument.
     */
    @Override
    public final void onShow(DialogInterface dialog) {
        // positive button gray, negative button black
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.GRAY);
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }
}
