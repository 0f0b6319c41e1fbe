package unnamed

import com.google.android.gms.tasks.OnFailureListener

/**
 * Failure side of a Remote Config fetch; kind 0 is CalculatorActivity's fetch. The complete
 * listener carries on with the stored connection, so a failure is only logged.
 */
class RemoteConfigFailureListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // The trace is only printed. Nothing is rethrown or retried.
        e.printStackTrace()
    }
}
