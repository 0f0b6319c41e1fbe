/*
 * Handles key presses on a permission dialog. Key code 4 dismisses the dialog, clears the
 * activity's x flag and calls m. Because it returns true for every key, the dialog consumes all
 * key events. The event action is not checked, so a single press of key 4 runs the branch on both
 * its down and up events.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.permissions.PermissionCheckActivity;

public final class PermissionDialogKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    public final PermissionCheckActivity activity;



    public final Dialog dialog;

    public PermissionDialogKeyListener(PermissionCheckActivity permissioncheckactivity, Dialog dialog1)
    {
        activity = permissioncheckactivity;
        dialog = dialog1;
    }

    @Override
    public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
    {
        int j = PermissionCheckActivity.D;
        PermissionCheckActivity permissioncheckactivity = activity;
        permissioncheckactivity.getClass();
        if(i == 4)
        {
            dialog.dismiss();
            permissioncheckactivity.x = false;
            permissioncheckactivity.m();
        }
        return true;
    }
}
