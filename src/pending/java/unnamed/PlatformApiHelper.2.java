package unnamed;

import android.adservices.adid.AdIdManager;
import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

/**
 * Thin wrappers around platform classes, keeping direct references in one place so callers need
 * not touch the API types themselves.
 */
public abstract class PlatformApiHelper {
    public static AdIdManager getAdIdManager() {
        // Passes a null context straight through; the result depends on how the platform handles
        // that.
        return AdIdManager.get(null);
    }

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionManager getAdSelectionManager() {
        return AdSelectionManager.get(null);
    }

    /**
     * The cast is the only effect: a non-AdSelectionManager argument throws ClassCastException.
     */
    public static void checkAdSelectionManager(Object obj) {
        AdSelectionManager adSelectionManager = (AdSelectionManager) obj;
    }

    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * Throws ClassCastException for any object that is not a SegmentFinder.
     */
    public static SegmentFinder toSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }
}
