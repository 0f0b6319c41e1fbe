/*
 * Closes a dialog when a view is clicked. Kind 0 only dismisses it; any other kind dismisses it
 * and then ends the whole process with System.exit(0).
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   public DialogDismissListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind;
      Dialog dialog;
      label24: {
         kind = this.kind;
         dialog = this.dialog;
         // Kind 0 falls through to the plain dismiss below. Any other value, for example 1, jumps
         // past it to the exit path.
         switch (kind) {
            case 0:
               break;
            default:
               break label24;
         }

         dialog.dismiss();
         return;
      }

      dialog.dismiss();
      System.exit(0);
      // Reached only if System.exit returns, which it does not normally do; the throw makes that
      // case fail loudly instead of returning to the caller.
      throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
   }
}
