package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.norvazo.calclite.Utility.AppConstUtilityKt;
import com.norvazo.calclite.database.room.RoomDatabaseGstKt;
import com.norvazo.calclite.socket.SocketEventHandlerKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Ignores kind; every call initialises the database and registers a socket callback.
 */
public final class RoomSocketInitializer implements Function1 {

   public final int kind;
   public final AppCompatActivity activity;

   public RoomSocketInitializer(AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
    int act = kind;
    AppCompatActivity activity = this.activity;
      ((Boolean)value).getClass();
      Unit result = Unit.INSTANCE;
      // Reads the country list static, which can trigger its class initialisation before the
      // database work.
      ArrayList countries = AppConstUtilityKt.countries;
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

      // Runs on every invoke, so calling this twice initialises and registers twice.
      RoomDatabaseGstKt.initDatabase(activity);
      SocketEventHandlerKt.registerSocketCallback(new VersionCheckCallback(1));
      return result;
   }
}
