/*
 * Applies one of four static methods of com.applovin.impl.mediation.g to the stored ad unit and
 * activity, chosen by kind: 0 runs w, 1 runs s, 2 runs v, and any other value runs t.
 */
package unnamed;

import android.app.Activity;

public final class MediationActivityTask implements Runnable {
   public final int kind;
   public final com.applovin.impl.mediation.g adUnit;
   public final Activity activity;

   public MediationActivityTask(com.applovin.impl.mediation.g adUnit, Activity activity, int kind) {
      this.kind = kind;
      this.adUnit = adUnit;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         com.applovin.impl.mediation.g.w(this.adUnit, this.activity);
         return;
      case 1:
         com.applovin.impl.mediation.g.s(this.adUnit, this.activity);
         return;
      case 2:
         com.applovin.impl.mediation.g.v(this.adUnit, this.activity);
         return;
      default:
         com.applovin.impl.mediation.g.t(this.adUnit, this.activity);
      }
   }
}
