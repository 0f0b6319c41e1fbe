/*
 * Pushes the new string value of adSdkDebugLog into a producer channel whenever that preference
 * changes, sending an empty string when it is unset; other keys are ignored.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class PreferenceChangeListener(
    private val channel: ProducerScope<String>,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "adSdkDebugLog") {
            channel.trySend(sharedPreferences.getString(key, "") ?: "")

        }
    }
}
