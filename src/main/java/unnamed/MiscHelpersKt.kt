@file:JvmName("MiscHelpersKt")

package unnamed

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.norvazo.calclite.Activity.SettingsActivity

// Small shared helpers; only the settings switch tint is an app helper, the others belonged to
// library internals.

/**
 * The tint is applied to the passed drawable; the returned drawable is read from the sound switch
 * and may be null.
 */
fun tintAndGetTrackDrawable(settingsActivity: SettingsActivity, i: Int, drawable: Drawable): Drawable? {
    drawable.setTint(ContextCompat.getColor(settingsActivity, i))
    return settingsActivity.switch_sound.trackDrawable
}
