package unnamed

import com.norvazo.calclite.Activity.SelectTheme

// Function1 shared by two call sites: 0 marks the paywall as launched on the theme screen; the
// other one belonged to library internals.
class PaywallLaunchedMarker(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Any kind other than 0 writes nothing and returns Unit.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 needs a SelectTheme target, or this cast throws ClassCastException.
            val theme = target as SelectTheme
            // The cast throws if value is not a Boolean, although the value itself is ignored.
            value as Boolean
            val edit = theme.sharedPref.edit()
            // Written with apply, so the flag is saved asynchronously; a read right after still
            // sees true from memory.
            edit.putBoolean("isPaywallLaunched", true)
            edit.apply()
            Unit
        }

        else -> Unit
    }

}
