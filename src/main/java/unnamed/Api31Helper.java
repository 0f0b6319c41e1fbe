/*
 * Static wrappers around Android framework classes and calls from API level 31, keeping those
 * version-specific types inside this one class; each method forwards its arguments unchanged and
 * returns the framework result.
 */
package unnamed;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.os.OutcomeReceiver;
import android.telephony.TelephonyManager;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class Api31Helper {

    /**
     * The cast is unchecked at compile time: an argument that is not an OutcomeReceiver throws
     * ClassCastException here, while null passes through.
     */
    public static OutcomeReceiver asOutcomeReceiver(Object receiver) {
        return (OutcomeReceiver)receiver;
    }

    public static boolean isSlicingConfigSupported(TelephonyManager manager) {
        return manager.isRadioInterfaceCapabilitySupported("CAPABILITY_SLICING_CONFIG_SUPPORTED");
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect localVisibleRect, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, localVisibleRect, positionInWindow, callback);
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    /**
     * Always sets expedited to true; this helper offers no way to clear it.
     */
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

}
