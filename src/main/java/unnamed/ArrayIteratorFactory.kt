/*
 * Each invoke returns a new iterator over the held array.
 */
package unnamed

import kotlin.jvm.functions.Function0

class ArrayIteratorFactory(private val values: Array<Any?>) : Function0<Any?> {
    override fun invoke()= values.iterator()
}
