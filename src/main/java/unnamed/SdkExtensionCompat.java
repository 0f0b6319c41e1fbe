/*
 * Reads platform SDK extension versions and the record of past process exits; every method is one
 * stateless platform call.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class SdkExtensionCompat {
    public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getAndroidSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }

    /**
     * A null package name means the caller's own package; pid 0 and maxNum 0 ask for records of
     * all processes with no count limit.
     */
    public static List getAllProcessExitReasons(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    /**
     * maxNum 1 limits the result to the single most recent exit record for that package.
     */
    public static List getProcessExitReasonsForPackage(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
