/*
 * Runnable that defers a call on a mediation adapter. When run, it passes the stored adapter,
 * response parameters and activity to one static method of g, chosen by action. The three objects
 * are held as references, so the call sees their state at run time.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.applovin.impl.mediation.g;

public final class AdapterResponseRunnable implements Runnable {
    /**
     * Fixed at construction, so each instance always makes the same call.
     */
    public final int action;
    public final g adapter;
    public final MaxAdapterResponseParameters responseParameters;
    public final Activity activity;

    public AdapterResponseRunnable(g adapter, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int action) {
        this.action = action;
        this.adapter = adapter;
        this.responseParameters = maxAdapterResponseParameters;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        g adapter = this.adapter;
        Activity activity = this.activity;
        MaxAdapterResponseParameters maxAdapterResponseParameters = this.responseParameters;
        // Actions 0 to 3 select q, o, a and n; any other value, negative or above 3, falls to d.
        switch (action) {
            case 0:
                g.q(adapter, maxAdapterResponseParameters, activity);
                return;
            case 1:
                g.o(adapter, maxAdapterResponseParameters, activity);
                return;
            case 2:
                g.a(adapter, maxAdapterResponseParameters, activity);
                return;
            case 3:
                g.n(adapter, maxAdapterResponseParameters, activity);
                return;
            default:
                g.d(adapter, maxAdapterResponseParameters, activity);
                return;
        }
    }
}
