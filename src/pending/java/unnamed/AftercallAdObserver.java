/*
 * Observer that, when a non-empty list arrives and the activity holds no usable AdModel in i0,
 * fetches a native ad model, builds a result from it and, when that yields a view, passes the view
 * to l0 and reports fill events to StatsReceiver.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.calldorado.ad.H1u;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.B5B;

import java.util.List;

public final class AftercallAdObserver implements Observer {
    public final CallerIdActivity activity;

    public AftercallAdObserver(CallerIdActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        List list = (List) value;
        CallerIdActivity callerIdActivity = this.activity;
        // Short-circuit order matters: the list is read only when i0 is null or NoAdAvailable, so
        // an emission while another model is held is ignored entirely.
        if ((callerIdActivity.i0 == null || (callerIdActivity.i0 instanceof NoAdAvailable)) && !list.isEmpty()) {
            AdModel nativeAd = this.activity.r.t.getNativeAd();
            this.activity.i0 = nativeAd;
            // NoAdAvailable stays in i0 and the method returns, so a later non-empty emission
            // passes the top check again and retries.
            if ((this.activity.i0 instanceof NoAdAvailable)) {
                return;
            }
            this.activity.j0 = this.activity.i0.getAdUnit();
            H1u.B5B adResult = H1u.d(this.activity, this.activity.r.t, this.activity.i0);
            // Both the result and its view must be non-null; otherwise j0 stays set but nothing is
            // passed to l0 or to StatsReceiver.
            if (adResult != null) {
                View view = adResult.a;
                if (view != null) {
                    CallerIdActivity callerIdActivity2 = this.activity;
                    // Read once before the stats calls, so all four use the same ad unit.
                    String adUnit = callerIdActivity2.j0;
                    callerIdActivity2.l0.b(new B5B.B5B_2.B5B_3(view));
                    StatsReceiver.d(this.activity.getApplicationContext(), "ActivityFillOld", adUnit);
                    StatsReceiver.d(this.activity.getApplicationContext(), "ActivityFill", adUnit);
                    StatsReceiver.d(this.activity.getApplicationContext(), "ActivityFill_ac", adUnit);
                    StatsReceiver.a(this.activity.getApplicationContext(), adResult.b, adUnit);
                    // k0 is set, and then either m0.b(1000L) runs or q is set, only after a view
                    // was delivered; the choice depends on R equalling "AftercallFragment".
                    this.activity.k0 = true;
                    if (this.activity.R.equals("AftercallFragment")) {
                        this.activity.m0.b(1000L);
                    } else {
                        this.activity.q = true;
                    }
                }
            }
        }
    }
}
