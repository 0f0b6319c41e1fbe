/*
 * Receives an Activity and passes it, together with the stored ad unit, info and sdk, to one of
 * two static b0 methods. Kind 0 needs a MaxDebuggerAdUnitDetailActivity, and any other kind needs
 * a MaxDebuggerWaterfallSegmentsActivity.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.kb;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.mediation.MaxDebuggerWaterfallSegmentsActivity;

public final class DebuggerActivityCallback implements com.applovin.impl.r.b {
    public final int kind;
    public final com.applovin.impl.z adUnit;
    public final kb info;
    public final com.applovin.impl.sdk.j sdk;

    public DebuggerActivityCallback(com.applovin.impl.z adUnit, kb info, com.applovin.impl.sdk.j sdk, int kind) {
        this.kind = kind;
        this.adUnit = adUnit;
        this.info = info;
        this.sdk = sdk;
    }

    @Override
    public final void a(Activity activity) {
        int kind;
        kb info;
        com.applovin.impl.z adUnit;
        com.applovin.impl.sdk.j sdk;
        label24: {
            kind = this.kind;
            adUnit = this.adUnit;
            info = this.info;
            sdk = this.sdk;
            // The activity's runtime type must match the kind. Passing the waterfall activity with
            // kind 0 fails the cast with ClassCastException before any call is made.
            switch (kind) {
                case 0:
                    break;
                default:
                    break label24;
            }

            com.applovin.impl.b0.c(adUnit, info, sdk, (MaxDebuggerAdUnitDetailActivity)activity);
            return;
        }

        com.applovin.impl.b0.b(adUnit, info, sdk, (MaxDebuggerWaterfallSegmentsActivity)activity);
    }
}
