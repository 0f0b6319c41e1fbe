/*
 * Static one-line wrappers over recent platform and Material calls, each taking the receiver
 * object as its first argument.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.ActivityOptions;
import android.net.Uri;
import android.os.OutcomeReceiver;

import com.google.android.material.search.SearchBar;

import java.util.concurrent.Executor;

public abstract class CompatHelper {
    public static void noOpStub() {
    }

    public static void registerSource(MeasurementManager measurementManager, Uri uri, Executor request, OutcomeReceiver receiver) {
        // Passes null as the input event, so the source is registered without one.
        measurementManager.registerSource(uri, null, request, receiver);
    }

    public static void noOpHook() {
    }

    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static void noOpMarker() {
    }

    public static void setHandwritingOffsets(SearchBar searchBar, float left, float right) {
        // Only the left and right offsets are set; top and bottom are fixed at zero.
        searchBar.setHandwritingBoundsOffsets(left, 0.0F, right, 0.0F);
    }
}
