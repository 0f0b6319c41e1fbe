/*
 * Forwards each call straight to the platform object passed in, or to a static factory, adding
 * only fixed constants such as the cursor context start, the notification id or the layer paint.
 * The methods share no state and need no set order. The render-node setters work on whatever node
 * the caller created, including one from createOverscrollRenderNode.
 */
package unnamed;

import android.adservices.adid.AdIdManager;
import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.AdSelectionManager;
import android.app.Notification;
import android.app.Service;
import android.graphics.RenderNode;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.Window;

/**
 * Thin static wrappers over newer platform APIs. Callers must check the API level before calling
 * them.
 * Thin wrappers around platform classes, keeping direct references in one place so callers need
 * not touch the API types themselves.
 */
public abstract class PlatformApiHelper
{

    public static void disableCompositingLayer(RenderNode rendernode)
    {
        // The second argument is the layer paint; null applies none, the same as in the enable
        // call below.
        rendernode.setUseCompositingLayer(false, null);
    }

    public static void disableStatusBarContrastEnforcement(Window window)
    {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableCompositingLayer(RenderNode rendernode)
    {
        rendernode.setUseCompositingLayer(true, null);
    }

    public static void enableOverlappingRendering(RenderNode rendernode)
    {
        rendernode.setHasOverlappingRendering(true);
    }

    public static RenderNode createOverscrollRenderNode()
    {
        // The string only labels the node; each call returns a fresh node with default properties.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    // cursor option 2 is Paint.CURSOR_BEFORE
    public static int getTextRunCursorBefore(TextPaint textpaint, CharSequence charsequence, int i, int j)
    {
        // The context always spans characters 0 to i and is treated as left to right, so j must
        // lie within that span; the result is the nearest valid cursor position before j.
        return textpaint.getTextRunCursor(charsequence, 0, i, false, j, 2);
    }

    // cursor option 0 is Paint.CURSOR_AFTER
    public static int getTextRunCursorAfter(TextPaint textpaint, CharSequence charsequence, int i, int j)
    {
        // Uses the same fixed context as the method above but searches forward from j instead.
        return textpaint.getTextRunCursor(charsequence, 0, i, false, j, 0);
    }

    public static void setRenderNodeAlpha(RenderNode rendernode, float f)
    {
        rendernode.setAlpha(f);
    }

    public static void setRenderNodeClipToBounds(RenderNode rendernode, boolean flag)
    {
        rendernode.setClipToBounds(flag);
    }

    public static void setRenderNodeClipToOutline(RenderNode rendernode, boolean flag)
    {
        rendernode.setClipToOutline(flag);
    }

    public static void setRenderNodeScaleX(RenderNode rendernode, float f)
    {
        rendernode.setScaleX(f);
    }

    public static void setRenderNodeScaleY(RenderNode rendernode, float f)
    {
        rendernode.setScaleY(f);
    }

    public static void setRenderNodeSpotShadowColor(RenderNode rendernode, int i)
    {
        rendernode.setSpotShadowColor(i);
    }

    public static void setRenderNodeTranslationY(RenderNode rendernode, float f)
    {
        rendernode.setTranslationY(f);
    }

    public static void startForegroundCompat(Service service, Notification notification)
    {
        // Every call uses the same notification id, so a second call updates the one notification
        // rather than adding another; the last argument is the service type flag.
        service.startForeground(11553353, notification, 4);
    }

    public static AdIdManager getAdIdManager() {
        return AdIdManager.get(null);
    }

    public static AdSelectionConfig.Builder newAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static AdSelectionManager getAdSelectionManager() {
        return AdSelectionManager.get(null);
    }

    public static void checkAdSelectionManager(Object obj) {
        // The cast is the only effect: a non-null object of another type throws
        // ClassCastException, while null passes.
        AdSelectionManager adSelectionManager = (AdSelectionManager) obj;
    }

    public static GraphemeClusterSegmentFinder createGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    public static SegmentFinder toSegmentFinder(Object obj) {
        // Null passes through; any other object that is not a SegmentFinder throws
        // ClassCastException.
        return (SegmentFinder) obj;
    }

    public static void doNothing() {
    }
}
