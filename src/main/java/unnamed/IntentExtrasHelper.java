/*
 * Static one-call wrappers for newer platform APIs. They read typed Parcelable extras from an
 * Intent, build package info flags, cast to a back callback and set line-break options on a
 * StaticLayout builder. The extra getters use the class-checked overload, so a missing extra or
 * one of another type gives null, and they return it as Object.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Messenger;
import android.text.StaticLayout;
import android.window.OnBackInvokedCallback;

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult;

abstract public class IntentExtrasHelper {
    public static Object getClientCallbackMessenger(final Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getPaywallArgs(final Intent intent) {
        return intent.getParcelableExtra("paywall_args", PaywallActivityArgs.class);
    }

    public static Object getPaywallResult(final Intent intent) {
        return intent.getParcelableExtra("paywall_result", PaywallResult.class);
    }

    /**
     * A zero mask asks for no optional package details.
     */
    public static PackageManager.PackageInfoFlags createDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    /**
     * Any object that is not an OnBackInvokedCallback makes this throw ClassCastException.
     */
    public static OnBackInvokedCallback asBackCallback(Object o) {
        return (OnBackInvokedCallback)o;
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    /**
     * Changes the builder in place, so it must run before build for the layout to use it.
     */
    public static void applyLineBreakConfig(final StaticLayout.Builder builder, final LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

}
