/*
 * Executes tasks in one of two modes: mode 0 hands each task to AppLovinSdkUtils.runOnUiThread,
 * and any other mode runs it at once on the calling thread.
 */
package unnamed;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class UiThreadExecutor implements Executor {
   public final int mode;

   public UiThreadExecutor(int mode) {
      this.mode = mode;
   }

   @Override
   public final void execute(Runnable runnable) {
      switch(this.mode) {
      case 0:
         AppLovinSdkUtils.runOnUiThread(runnable);
         return;
      default:
         runnable.run();
      }
   }
}
