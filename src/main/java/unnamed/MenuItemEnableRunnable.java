package unnamed;

import android.view.MenuItem;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HomeActivity;

/**
 * Re-enables a menu item; all kinds end the same way, differing only in which activity's static
 * member they touch.
 */
public final class MenuItemEnableRunnable implements Runnable {
    public final int kind;

    public final MenuItem menuItem;

    public MenuItemEnableRunnable(int kind, MenuItem menuItem) {
        this.kind = kind;
        this.menuItem = menuItem;
    }

    @Override
    public final void run() {
        // Kinds 0-3 belong to CalculatorActivity, 4 and above to HomeActivity;
        // NavigateToHistoryAction posts kinds 3 and 7 after a delay.
        switch (this.kind) {
            case 0  -> {
                CalculatorActivity.Companion s = CalculatorActivity.Companion;
                // The item is expected to have been disabled before this runs, so repeated taps
                // cannot start several screens.
                menuItem.setEnabled(true);
            }
            case 1  -> {
                CalculatorActivity.Companion s = CalculatorActivity.Companion;
                menuItem.setEnabled(true);
            }
            case 2  -> {
                CalculatorActivity.Companion s = CalculatorActivity.Companion;
                menuItem.setEnabled(true);
            }
            case 3  -> {
                CalculatorActivity.Companion s = CalculatorActivity.Companion;
                menuItem.setEnabled(true);
            }
            case 4  -> {
                int i = HomeActivity.staticValue;
                menuItem.setEnabled(true);
            }
            case 5  -> {
                int i = HomeActivity.staticValue;
                menuItem.setEnabled(true);
            }
            case 6  -> {
                int i = HomeActivity.staticValue;
                menuItem.setEnabled(true);
            }
            default -> {
                int i = HomeActivity.staticValue;
                menuItem.setEnabled(true);
            }
        }
    }
}
