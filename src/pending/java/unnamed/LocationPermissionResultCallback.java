/*
 * Handles the result of an activity launched from the settings screen. It compares a stored
 * location flag, read through activity.m.b().E, with whether fine location permission is granted,
 * and shows a long toast when they disagree. The ActivityResult itself is not read; only the state
 * after return matters.
 */
package unnamed;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.permissions.esR;
import com.calldorado.translations.F2S;
import com.calldorado.ui.settings.SettingsActivity;

public final class LocationPermissionResultCallback implements ActivityResultCallback<ActivityResult> {

    public final SettingsActivity activity;

    public LocationPermissionResultCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        SettingsActivity activity = this.activity;
        String str = "";
        boolean locationSettingEnabled = activity.m.b().E;
        boolean hasLocationPermission = esR.b(activity, "android.permission.ACCESS_FINE_LOCATION");
        // Tell the user when the setting and the granted permission disagree
        if (locationSettingEnabled && !hasLocationPermission) {
            // Example: the flag is true but the permission is denied, so the T1 text is chosen.
            str = F2S.a(activity).T1;
        } else if (!locationSettingEnabled && hasLocationPermission) {
            str = F2S.a(activity).U1;
        }
        // When the flag and the permission agree, neither branch assigns str, so no toast appears;
        // length 1 is Toast.LENGTH_LONG.
        if (!str.isEmpty()) {
            Toast.makeText(activity, str, 1).show();
        }
    }
}
