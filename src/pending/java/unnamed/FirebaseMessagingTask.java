/*
 * Wraps a static call on a FirebaseMessaging instance as a Runnable. It calls c for kind 0 and i
 * for every other kind.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTask implements Runnable {

   public final int kind;
   public final FirebaseMessaging messaging;

   public FirebaseMessagingTask(FirebaseMessaging messaging, int kind) {
         this.kind = kind;
      this.messaging = messaging;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      FirebaseMessaging messaging = this.messaging;
      // Any nonzero kind, for example 1 or 2, runs i.
      switch (kind) {

         case 0:
            FirebaseMessaging.c(messaging);
            return;
         default:
            FirebaseMessaging.i(messaging);
      }

   }
}
