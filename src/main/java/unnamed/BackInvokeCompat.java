/*
 * Thin static wrappers over platform text-layout, input-method and back-navigation APIs. Each
 * method makes exactly one platform call with its arguments and returns the result unchanged. The
 * class keeps no state, so the calls may come in any order.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokeCompat {
    /**
     * Callbacks registered at overlay priority are offered the back event before any callback
     * registered at default priority on the same dispatcher.
     */
    public static void registerOverlayBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }


    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static BoringLayout createBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment align, float spacingMulti, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsis, int ellipsizedWidth, boolean alreadyTruncated) {
        return new BoringLayout(text, paint, width, align, spacingMulti, spacingAdd, metrics, includePad, ellipsis, ellipsizedWidth, alreadyTruncated);
    
    }

    /**
     * Returns null when the text cannot be laid out as a boring single line; passing null as the
     * last argument makes the platform allocate new Metrics.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text,paint,textDir,true,null);
    }

    /**
     * Throws ClassCastException if the object does not implement OnBackInvokedCallback; null
     * passes through as null.
     */
    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
