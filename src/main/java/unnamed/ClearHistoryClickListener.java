/*
 * Click handler that asks the user to confirm clearing the history. It builds an alert dialog and
 * hands its stored preferences, activity, action-bar binding and history list on to the Yes-button
 * listener, so this class changes no data itself and nothing is cleared unless Yes is pressed.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.norvazo.calclite.Activity.HistoryActivity;
import com.norvazo.calclite.databinding.CustomActionbarHistoryBinding;

import java.util.ArrayList;

public final class ClearHistoryClickListener implements View.OnClickListener {
    public final HistoryActivity historyActivity;
    public final ArrayList history;
    public final CustomActionbarHistoryBinding binding;
    public final SharedPreferences prefs;

    public ClearHistoryClickListener(SharedPreferences sharedPreferences, HistoryActivity historyActivity, CustomActionbarHistoryBinding customActionbarHistoryBinding, ArrayList arrayList) {
        this.historyActivity = historyActivity;
        this.history = arrayList;
        this.binding = customActionbarHistoryBinding;
        this.prefs = sharedPreferences;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HistoryActivity historyActivity = this.historyActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity);
        builder.setMessage("Are you sure want to clear History?");
        builder.setTitle("Clear History !");
        // The dialog is not cancelable, so back presses and outside taps cannot close it; the user
        // must pick Yes or No.
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new HistoryClearListener(this.prefs, historyActivity, this.binding, this.history));
        builder.setNegativeButton("No", new DismissClickListener(0));
        AlertDialog dialog = builder.create();
        // This listener is registered before show, so it runs once the dialog is displayed, when
        // its buttons can be reached.
        dialog.setOnShowListener(new DialogButtonColorListener(dialog));
        dialog.show();
    }
}
