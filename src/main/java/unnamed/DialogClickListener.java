/*
 * Dialog button handler that checks connectivity when pressed. With a network it dismisses the
 * dialog; without one it shows a short toast and does not call dismiss itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Toast;

import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment;
import com.norvazo.calclite.Utility.AppUtility;

/**
 * Dialog button listener; kind 0 is the currency converter check.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // For kind 0 the target must be a CurrencyConverterFragment, or this cast throws.
                CurrencyConverterFragment currencyConverterFragment = (CurrencyConverterFragment) target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the button is pressed.
                if (AppUtility.isNetworkAvailable(currencyConverterFragment.requireActivity())) {
                    dialogInterface.dismiss();
                    return;
                } else {
                    Toast.makeText(currencyConverterFragment.requireActivity(), "No Internet Found", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
