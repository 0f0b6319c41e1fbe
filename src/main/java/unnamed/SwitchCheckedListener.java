/*
 * Responds to a settings switch being toggled: it recolors a drawable obtained from that switch's
 * thumb and stores the new checked state as a boolean preference. The int chosen at construction
 * picks both the switch and a pair of color ids, so one class covers twelve switch and palette
 * combinations. Cases come in pairs (0 and 1, 2 and 3, up to 10 and 11) that share the same two
 * ids and differ only in the switch, the helper called and the preference key. A switchType
 * outside 0 to 11 matches no case, so the callback then does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.norvazo.calclite.Activity.SettingsActivity;

/**
 * One listener type serves several switches. Cases 0 to 11 expect target to be a SettingsActivity,
 * and even cases use the sound switch while odd cases use the vibration switch. A target of the
 * wrong type throws ClassCastException.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged and is fixed at construction, so one listener
     * instance always handles the same switch and the same id pair.
     */
    public final int switchType;

    /**
     * Held as the broad KeyEvent.Callback type, which any Activity or View satisfies, and narrowed
     * only by the cast inside each case. A target of the wrong type is therefore accepted here and
     * fails only when the switch is first toggled.
     */
    public final KeyEvent.Callback target;

    /**
     * The target comes first and the type second; no cast or check happens at construction.
     */
    public SwitchCheckedListener(KeyEvent.Callback target, int switchType) {
        this.switchType = switchType;
        this.target = target;
    }

    /**
     * Every case runs the same steps in the same order: cast the target, pick an id from
     * isChecked, pass that id and the switch's thumb drawable to a helper, tint the returned
     * drawable with the color the same id resolves to, then write isChecked under the case's key.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.switchType) {
            case 0:
                // Example for case 0: checking the switch passes the sound switch's thumb drawable
                // and id 2131099774 to MiscHelpersKt.tintAndGetTrackDrawable, tints the drawable
                // it returns with ContextCompat.getColor for that same id, and stores is_sound =
                // true. Unchecking does the same with 2131099775 and stores is_sound = false.
                SettingsActivity activity = (SettingsActivity) target;

                // The checked state takes the first id of the pair and the unchecked state the
                // second. The helper call and the setTint on its result always use the same id, so
                // the two must be changed together.
                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131099774, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131099774));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131099775, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131099775));
                }
                // The stored value is the raw isChecked flag, so the preference follows the switch
                // whatever the helper returns. Even cases write is_sound and odd cases write
                // is_vibrate, so the two switches never share a key.
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            // Mirrors case 0 for the vibration switch, but calls CompatUtils.tintSwitchTrack
            // rather than MiscHelpersKt.tintAndGetTrackDrawable; every odd case uses that helper.
            case 1:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    // Example: with switchType 1 and isChecked true, id 2131099774 goes to
                    // tintSwitchTrack together with the vibration thumb, is_vibrate becomes true,
                    // and is_sound is left untouched.
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131099774, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131099774));
                } else {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131099775, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131099775));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

            // Cases 2 and 3 repeat the logic of 0 and 1 with the id pair 2131100587 and
            // 2131100588. From here to case 11, only the ids change.
            case 2:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100587, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100587));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100588, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100588));
                }
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            case 3:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100587, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100587));
                } else {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100588, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100588));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

            // Cases 4 and 5 use the pair 2131100606 (checked) and 2131100607 (unchecked).
            case 4:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100606, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100606));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100607, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100607));
                }
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            case 5:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100606, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100606));
                } else {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100607, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100607));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

            // Cases 6 and 7 use the pair 2131100599 (checked) and 2131100600 (unchecked).
            case 6:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100599, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100599));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100600, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100600));
                }
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            case 7:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100599, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100599));
                } else {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100600, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100600));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

            // Cases 8 and 9 use the pair 2131100581 (checked) and 2131100582 (unchecked).
            case 8:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100581, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100581));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100582, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100582));
                }
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            case 9:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100581, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100581));
                } else {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100582, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100582));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

            // Cases 10 and 11 use the pair 2131100593 and 2131100594. In every pair in this
            // switch, the unchecked id is exactly one more than the checked id.
            case 10:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100593, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100593));
                } else {
                    Drawable d = MiscHelpersKt.tintAndGetTrackDrawable(activity, 2131100594, activity.getSwitch_sound().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100594));
                }
                activity.getEditor().putBoolean("is_sound", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_sound", true);
                break;

            case 11:
                activity = (SettingsActivity) target;

                if (isChecked) {
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100593, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100593));
                } else {
                    // Example: with switchType 11 and the switch turned off, the vibration thumb
                    // and 2131100594 go to tintSwitchTrack, the result is tinted with that id's
                    // color, and is_vibrate = false is stored.
                    Drawable d = CompatUtils.tintSwitchTrack(activity, 2131100594, activity.getSwitch_vibration().getThumbDrawable());
                    d.setTint(ContextCompat.getColor(activity, 2131100594));
                }
                activity.getEditor().putBoolean("is_vibrate", isChecked);
                activity.getEditor().apply();
                activity.getPreferences().getBoolean("is_vibrate", true);
                break;

        }
    }
}
