/*
 * Static helpers over WindowInsetsController and related API 30 classes. They toggle the light
 * appearance of the status and navigation bars, set how hidden bars come back, and drive a
 * controlled insets animation. setSystemBarsAppearance changes only the bits present in its mask,
 * which is how each set and its clear differ: both pass the flag as mask, and only the appearance
 * value changes.
 */
package unnamed;

import android.graphics.Insets;
import android.os.CancellationSignal;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.NetworkRegistrationInfo;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerHelper {

    public static void setLightStatusBars(WindowInsetsController wic) {
        // Appearance and mask are both APPEARANCE_LIGHT_STATUS_BARS, so that bit is set and every
        // other appearance bit stays as it was.
        wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void clearLightStatusBars(WindowInsetsController wic) {
        // The mask selects the light-status bit and appearance 0 clears it; other bits are
        // untouched.
        wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static void clearLightNavigationBars(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static WindowInsetsAnimationControlListener
        asInsetsAnimationListener(Object FInsetsAnim) {
        // This is a plain cast: an object that is not a listener throws ClassCastException, and
        // null passes through as null.
        return (WindowInsetsAnimationControlListener) FInsetsAnim;
    }

    public static void setTransientBarsBySwipe(WindowInsetsController wic) {
        // With this behaviour, bars hidden by the app can be shown briefly by a swipe and hide
        // again on their own.
        wic.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public static void writeRegistrationInfo(NetworkRegistrationInfo registrationInfo,
                                             Parcel dest) {
        // The flag marks the parcel as holding a return value being written.
        registrationInfo.writeToParcel(dest, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /**
     * A null interpolator means the animation follows no curve; listener receives the controller
     * that drives progress, and cs lets the caller cancel before it is ready.
     */
    public static void controlInsetsAnimation(
            WindowInsetsController wic, int types, CancellationSignal cs,
            WindowInsetsAnimationControlListener listener) {
        // -1: the animation has no predetermined duration
        wic.controlWindowInsetsAnimation(
                types, -1L, null,
                cs, listener);
    }

    public static void applyInsetsAndAlpha(
            WindowInsetsAnimationController controller, Insets shownInsets) {
        // Alpha 1 leaves the bars fully opaque, and fraction 0 reports the animation at its start.
        controller.setInsetsAndAlpha(shownInsets, 1f /* alpha */, 0f /* fraction */);
    }

    /**
     * Calls setSystemBarsAppearance with empty appearance and empty mask.
     */
    public static void clearSystemBarsAppearance(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(0, 0);
    }
}
