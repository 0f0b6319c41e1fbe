package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.profileinstaller.ProfileInstaller;

import com.norvazo.calclite.widgets.CurrancyWidget;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Kind 0 hops to a background thread, kind 1 installs the profile, any other kind finishes a
 * currency widget refresh.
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
            case 0:
                // re-run as kind 1 on a single background thread
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                RateRefreshTask next = new RateRefreshTask(context, 1);
                executor.execute(next);
                return;
            case 1:
                // Runs on the background thread started by kind 0.
                ProfileInstaller.b(context, new MeasurementSourceRequest(26), ProfileInstaller.a, false);
                return;
            default:
                // Cleared before the broadcast, so a refresh it triggers is not treated as still
                // running.
                CurrancyWidget.isRefreshing = false;
                Intent refreshIntent = new Intent(context, CurrancyWidget.class);
                refreshIntent.setAction("REFRESH");
                LocalBroadcastManager.getInstance(context).c(refreshIntent);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Rate Refreshed", 0).show();
                return;
        }
    }
}
