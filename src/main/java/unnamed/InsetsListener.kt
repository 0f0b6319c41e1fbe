package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * The result callback of the calculator's settings launcher. The other callback interfaces this
 * class served belonged to library internals.
 */
class InsetsListener : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        val result = o as ActivityResult
    }
}
