package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Defers a Crashlytics call. The task holds a CrashlyticsCore, a message and a session id, and
 * when run passes them to a static CrashlyticsCore method: kind 0 selects g and any other kind
 * selects k. All values are captured at construction.
 */
public final class CrashlyticsTask implements Runnable {
   public final int kind;
   public final CrashlyticsCore crashlytics;
   public final String message;
   public final String sessionId;

   public CrashlyticsTask(CrashlyticsCore crashlytics, String message, String sessionId, int kind) {
      this.kind = kind;
      this.crashlytics = crashlytics;
      this.message = message;
      this.sessionId = sessionId;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         CrashlyticsCore.g(this.crashlytics, this.message, this.sessionId);
         return;
      default:
         CrashlyticsCore.k(this.crashlytics, this.message, this.sessionId);
      }
   }
}
