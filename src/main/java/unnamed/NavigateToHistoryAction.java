/*
 * Kotlin no-argument callback that opens the history screen from either the calculator or the home
 * activity and schedules the menu item that fired it to be enabled again. kind 0 treats the stored
 * activity as a CalculatorActivity, and any other value treats it as a HomeActivity; a mismatch
 * throws ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HistoryActivity;
import com.norvazo.calclite.Activity.HomeActivity;
import com.norvazo.calclite.Activity.RootClass;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToHistoryAction implements Function0<Unit> {

    public final MenuItem menuItem;

    public final RootClass activity;

    public NavigateToHistoryAction(RootClass rootClass, MenuItem menuItem, int i) {
        this.kind = i;
        this.activity = rootClass;
        this.menuItem = menuItem;
    }

    // Opens the history screen and re-enables the menu item after two seconds.
    @Override
    public final Unit invoke() {
        int i = this.kind;
        MenuItem menuItem = this.menuItem;
        RootClass rootClass = this.activity;
        switch (i) {
            case 0:
                Context calculatorActivity = (CalculatorActivity) rootClass;
                // The Handler is bound to the main looper, so the later setEnabled runs on the UI
                // thread whichever thread invokes this; posting before startActivity means the
                // re-enable is already queued if starting the activity throws.
                new Handler(Looper.getMainLooper()).postDelayed(new MenuItemEnableRunnable(3, menuItem), 2000L);
                Intent intent = new Intent(calculatorActivity, HistoryActivity.class);
                calculatorActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                Context homeActivity = (HomeActivity) rootClass;
                // Kind 7 is outside 0 to 6, so MenuItemEnableRunnable runs its default branch,
                // which has the same effect.
                new Handler(Looper.getMainLooper()).postDelayed(new MenuItemEnableRunnable(7, menuItem), 2000L);
                Intent intent2 = new Intent(homeActivity, HistoryActivity.class);
                homeActivity.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }

    public final int kind;

}
