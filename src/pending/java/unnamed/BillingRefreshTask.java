/*
 * Runs a static BillingWrapper method on the stored wrapper: mode 0 calls b and any other mode
 * calls a.
 */
package unnamed;

import com.revenuecat.purchases.google.BillingWrapper;

public final class BillingRefreshTask implements Runnable {
   public final int mode;
   public final BillingWrapper wrapper;

   public BillingRefreshTask(BillingWrapper wrapper, int mode) {
      this.mode = mode;
      this.wrapper = wrapper;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         BillingWrapper.b(this.wrapper);
         return;
      default:
         BillingWrapper.a(this.wrapper);
      }
   }
}
