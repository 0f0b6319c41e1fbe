/*
 * Runs startup work as a Kotlin callback that takes a Boolean. It opens the Room database for the
 * stored activity, then connects the socket with a VersionCheckCallback, and returns Unit. Neither
 * the Boolean value nor the stored kind changes which steps run.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.norvazo.calclite.Utility.AppConstUtilityKtKt;
import com.norvazo.calclite.database.room.RoomDatabaseGst;
import com.norvazo.calclite.socket.SocketEventHandlerKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoomSocketInitializer implements Function1<Boolean, Unit> {

   public final int kind;
   public final AppCompatActivity activity;

   public RoomSocketInitializer(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke(Boolean value) {
    int act = kind;
    AppCompatActivity activity = this.activity;
      // getClass throws NullPointerException for a null argument, so a null Boolean stops the call
      // before any other work is done.
      value.getClass();
      Unit result = Unit.INSTANCE;
      ArrayList countries = AppConstUtilityKtKt.getCountries();
      // every kind runs the same initialization
      switch (act) {
         case 1:
            break;
         case 2:
            break;
         case 3:
            break;
         case 4:
            break;
         default:
            break;
      }

      // getDatabase is called only for its side effect; the returned database is not kept here.
      RoomDatabaseGst.Companion.getDatabase(activity);
      SocketEventHandlerKt.connectSocket(new VersionCheckCallback(1));
      return result;
   }
}
