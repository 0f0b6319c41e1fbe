/*
 * Variant 0 appends the input string to the held string; any other variant reads the held match
 * groups at the input index.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.text.MatchGroupCollection

class StringFunction(private val value: Any, private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?)= when (variant) {
        0 -> (value as String) + (input as String)
        else -> (value as MatchGroupCollection).get(input as Int)
    }
}
