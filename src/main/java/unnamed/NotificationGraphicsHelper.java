/*
 * Groups one-line static wrappers over platform calls: clearing BitmapFactory.Options fields,
 * building or looking up notification channels, creating an in-memory dex class loader, clipping a
 * canvas, setting a StrictMode builder option and registering a broadcast receiver. Each method
 * passes its arguments straight through and keeps no state, so callers may use them in any order.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;

import com.norvazo.calclite.Activity.ui.cash.CurrencyConverterFragment;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class NotificationGraphicsHelper {
   public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
   }

   public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
      // Uses the same channel ID as createFallbackNotificationChannel, so it finds that channel
      // once it has been registered with the manager; otherwise it returns null.
      return manager.getNotificationChannel("fcm_fallback_notification_channel");
   }

   public static NotificationChannel createFallbackNotificationChannel(String name) {
      // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. The channel is only built here and
      // still has to be registered with a NotificationManager before it is used.
      return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
   }

   public static InMemoryDexClassLoader createInMemoryDexLoader(ByteBuffer dex, ClassLoader parent) {
      // Classes that the parent loader cannot find are defined from the dex bytes held in the
      // buffer.
      return new InMemoryDexClassLoader(dex, parent);
   }

   public static void doNothing() {
   }

   public static void clearPreferredColorSpace(BitmapFactory.Options options) {
      options.inPreferredColorSpace = null;
   }

   public static void clipCanvasOutRect(Canvas canvas, RectF rect) {
      canvas.clipOutRect(rect);
   }

   public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void registerRefreshReceiver(FragmentActivity activity, CurrencyConverterFragment.RefreshListReceiver receiver, IntentFilter filter) {
      // Flag value 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps that match the
      // filter also reach the receiver.
      activity.registerReceiver(receiver, filter, 2);
   }

   public static NotificationChannel createForegroundServiceChannel(String name) {
      // Importance 2 is NotificationManager.IMPORTANCE_LOW, so notifications on this channel make
      // no sound.
      return new NotificationChannel("new_calldorado_foreground_service", name, 2);
   }

   public static void noOp() {
   }

   public static void clearOutColorSpace(BitmapFactory.Options options) {
      options.outColorSpace = null;
   }
}
