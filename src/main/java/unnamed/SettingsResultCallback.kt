package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result callback of the calculator's settings launcher. The other callback interfaces this
 * class served belonged to library internals.
 */
class SettingsResultCallback : ActivityResultCallback<ActivityResult> {
    /**
     * The result is ignored whatever its code or data, so returning from settings triggers nothing
     * here.
     */
    override fun onActivityResult(result: ActivityResult) {
    }
}
