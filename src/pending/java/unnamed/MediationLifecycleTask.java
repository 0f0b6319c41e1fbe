package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

/**
 * Forwards the stored ad unit, container view group, lifecycle and activity to a static method of
 * com.applovin.impl.mediation.g: kind 0 selects f and any other kind selects x. All four
 * references stay held until the task runs, so the activity stays reachable while the task waits
 * in a queue.
 */
public final class MediationLifecycleTask implements Runnable {
   public final int kind;
   public final com.applovin.impl.mediation.g adUnit;
   public final ViewGroup container;
   public final Lifecycle lifecycle;
   public final Activity activity;

   public MediationLifecycleTask(com.applovin.impl.mediation.g adUnit, ViewGroup container, Lifecycle lifecycle, Activity activity, int kind) {
      this.kind = kind;
      this.adUnit = adUnit;
      this.container = container;
      this.lifecycle = lifecycle;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         com.applovin.impl.mediation.g.f(this.adUnit, this.container, this.lifecycle, this.activity);
         return;
      default:
         com.applovin.impl.mediation.g.x(this.adUnit, this.container, this.lifecycle, this.activity);
      }
   }
}
