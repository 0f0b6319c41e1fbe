package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.SettingsActivity;

// Only the settings switch tint is an app helper; the other helpers belonged to library internals.
public abstract class CompatUtils
{

    /**
     * Tints the given drawable, then returns the switch's current track drawable, which may be a
     * different object.
     */
    public static Drawable tintSwitchTrack(SettingsActivity settingsactivity, int i, Drawable drawable)
    {
        drawable.setTint(ContextCompat.getColor(settingsactivity, i));
        return settingsactivity.getSwitch_vibration().getTrackDrawable();
    }
}
