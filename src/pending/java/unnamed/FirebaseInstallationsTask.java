/*
 * Wraps a static FirebaseInstallations call as a Runnable. Kind 0 calls c and any other kind calls
 * b, both with the stored instance and boolean flag.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsTask implements Runnable {

   public final int kind;
   public final FirebaseInstallations installations;
   public final boolean enabled;

   public FirebaseInstallationsTask(FirebaseInstallations installations, boolean enabled, int kind) {
      this.kind = kind;
      this.installations = installations;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      FirebaseInstallations installations;
      boolean enabled;
      label16: {
         int kind = this.kind;
         installations = this.installations;
         enabled = this.enabled;
         // Instance and flag are fixed at construction and passed unchanged to whichever branch
         // runs. For example, kind 3 calls b(installations, enabled).
         switch (kind) {
            case 0:
               break;
            default:
               break label16;
         }

         FirebaseInstallations.c(installations, enabled);
         return;
      }

      FirebaseInstallations.b(installations, enabled);
   }
}
