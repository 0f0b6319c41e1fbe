package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.norvazo.calclite.widgets.CurrancyWidget;

/**
 * Finishes a currency widget refresh (the kinds of the profile installer are left out).
 */
public final class RateRefreshTask implements Runnable {
    public final int kind;
    public final Context context;

    public RateRefreshTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            default:
                // Cleared before the broadcast, so a refresh it triggers is not treated as still
                // running.
                CurrancyWidget.isRefreshing = false;
                Intent refreshIntent = new Intent(context, CurrancyWidget.class);
                refreshIntent.setAction("REFRESH");
                // A manifest receiver gets only the app's real broadcasts, never a local one.
                context.sendBroadcast(refreshIntent);
                Toast.makeText(context, "Rate Refreshed", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
