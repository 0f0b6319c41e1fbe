package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.norvazo.calclite.Activity.HistoryActivity;
import com.norvazo.calclite.databinding.CustomActionbarHistoryBinding;

import java.util.ArrayList;

/**
 * Asks for confirmation before history is cleared; the clearing itself runs only when Yes is
 * pressed.
 */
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
        int code = HistoryActivity.defaultCode;
        HistoryActivity historyActivity = this.historyActivity;
        AlertDialog.Builder builder = new AlertDialog.Builder(historyActivity);
        AlertController.AlertParams alertParams = builder.a;
        alertParams.f = "Are you sure want to clear History?";
        alertParams.d = "Clear History !";
        // The dialog cannot be cancelled, so the user has to choose Yes or No.
        alertParams.k = false;
        // The prefs, activity, binding and list are passed on so the Yes handler can clear both
        // the stored data and the shown data.
        builder.d("Yes", new ConfirmClearHistoryListener(this.prefs, historyActivity, this.binding, this.history));
        builder.c("No", new DismissClickListener(0));
        AlertDialog dialog = builder.a();
        // Button colors are set when the dialog is shown, because the buttons do not exist before
        // then.
        dialog.setOnShowListener(new DialogButtonColorListener(dialog));
        dialog.show();
    }
}
