/*
 * Type 0 calls the stored Function0 and ignores p1; other types pass the stored array and p1 to
 * ArraysKt.h.
 */
package unnamed

import kotlin.collections.ArraysKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class Function1Adapter(private val arg: Any, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) = when (type) {
        0 -> (arg as Function0<Any?>).invoke()
        else -> ArraysKt.h((arg as Array<Any?>), p1)
    }
}
