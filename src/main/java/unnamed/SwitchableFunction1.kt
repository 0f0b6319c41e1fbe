package unnamed

import com.norvazo.calclite.Activity.SelectTheme

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

// Function1 shared by two call sites: 0 marks the paywall as launched on the theme screen,
// anything else renders a type projection of a TypeReference as text.
class SwitchableFunction1(val target: Any, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val theme = target as SelectTheme
            // The cast throws if value is not a Boolean, although the value itself is ignored.
            value as Boolean
            val defaultValue = SelectTheme.DEFAULT_VALUE
            val edit = theme.prefs.edit()
            // Written with apply, so the flag is saved asynchronously; a read right after still
            // sees true from memory.
            edit.putBoolean("isPaywallLaunched", true)
            edit.apply()
            Unit
        }

        else -> {
            val reference = target as TypeReference
            val projection = value as KTypeProjection
            val staticValue = TypeReference.g
            val variance = projection.variance
            // A null variance marks a star projection, rendered as "*".
            if (variance == null) {
                "*"
            } else {
                val type = projection.type
                // A nested TypeReference is rendered through its own method; other types fall back
                // to toString.
                val typeString = (type as? TypeReference)?.b(true) ?: type.toString()
                when (variance) {
                    KVariance.INVARIANT -> typeString
                    // Contravariant and covariant projections get the "in " and "out " prefixes,
                    // e.g. "out kotlin.String".
                    KVariance.IN -> "in " + typeString
                    KVariance.OUT -> "out " + typeString
                }
            }
        }
    }

}
