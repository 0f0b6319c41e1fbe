/*
 * Listens to install-state updates and acts only when the status reaches DOWNLOADED; every other
 * status is ignored. It then shows a snackbar on the calculator activity with a RESTART action.
 * That action is a CalculatorClickListener built with the same activity and type 11.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.CalculatorActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateDownloadedListener implements InstallStateUpdatedListener {

    public final CalculatorActivity activity;

    public UpdateDownloadedListener(CalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // Anchors the snackbar to the view with this id in the activity's current layout.
            View view = activity.findViewById(2131362818);
            // An indefinite snackbar stays on screen until it is dismissed or the action is pressed.
            Snackbar snackbar = Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
            // RESTART completes the update (CalculatorClickListener's default branch).
            snackbar.setAction("RESTART", new CalculatorClickListener(activity, 11));
            // Colors the RESTART action text with the color that id 2131099750 resolves to in this
            // activity.
            int color = ContextCompat.getColor(activity, 2131099750);
            snackbar.setActionTextColor(color);
            snackbar.show();
        }
    }
}
