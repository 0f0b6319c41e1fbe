/*
 * Static helpers that each set one property on a View or a Configuration, or create a Bitmap with
 * an explicit color space, all through a single platform call.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.view.View;

abstract public class ViewConfigHelper {
    public static void setViewFocusable(final int focusable, final View view) {
        view.setFocusable(focusable);
    }

    public static void enableAutofillImportance(final View view) {
        view.setImportantForAutofill(1);
    }

    /**
     * Writes the public field directly, replacing both the wide-gamut and HDR bits it holds at
     * once.
     */
    public static void setColorMode(final Configuration configuration, final int colorMode) {
        configuration.colorMode = colorMode;
    }

    /**
     * The DisplayMetrics argument is null, so the bitmap's density is not taken from a display.
     */
    public static Bitmap createBitmapFromSpace(final int width, final int height, final Bitmap.Config config, final boolean hasAlpha, final ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }

}
