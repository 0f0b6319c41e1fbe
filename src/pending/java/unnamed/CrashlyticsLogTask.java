package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Defers a Crashlytics call. The task holds a CrashlyticsCore, a timestamp and a message, and when
 * run passes them to a static CrashlyticsCore method: kind 0 selects e and any other kind selects
 * a. The fields are final, so the values are fixed when the task is built.
 */
public final class CrashlyticsLogTask implements Runnable {
   public final int kind;
   public final CrashlyticsCore crashlytics;
   public final long timestamp;
   public final String message;

   public CrashlyticsLogTask(CrashlyticsCore crashlytics, long timestamp, String message, int kind) {
      this.kind = kind;
      this.crashlytics = crashlytics;
      this.timestamp = timestamp;
      this.message = message;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         CrashlyticsCore.e(this.crashlytics, this.timestamp, this.message);
         return;
      default:
         CrashlyticsCore.a(this.crashlytics, this.timestamp, this.message);
      }
   }
}
