/*
 * Holds static one-line wrappers around platform APIs: ImageDecoder memory-policy and allocator
 * settings, the display-cutout layout mode on window params, a MediaSessionManager.RemoteUserInfo
 * factory, and a fixed WebView data-directory suffix.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;
import android.webkit.WebView;

public abstract class PlatformDisplayHelper {
   public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
      decoder.setMemorySizePolicy(0);
   }

   public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
      return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
   }

   public static void setWebViewDirectorySuffix() {
      // WebView accepts a data-directory suffix only before WebView is first used in the process,
      // so this call has to come early.
      WebView.setDataDirectorySuffix("calldorado_webview_dir");
   }

   public static void useHardwareAllocator(ImageDecoder decoder) {
      decoder.setAllocator(3);
   }

   public static void setShortEdgeCutoutMode(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 1;
   }

   public static void useSoftwareAllocator(ImageDecoder decoder) {
      decoder.setAllocator(1);
   }

   public static void setAlwaysCutoutMode(WindowManager.LayoutParams params) {
      params.layoutInDisplayCutoutMode = 3;
   }
}
