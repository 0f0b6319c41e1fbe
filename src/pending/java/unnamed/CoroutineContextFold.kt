/*
 * Folds coroutine context elements. Variant 0 joins them into a comma-separated string. Any other
 * variant adds an element to a context, replacing any element with the same key and keeping a
 * continuation interceptor outermost.
 */
package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

class CoroutineContextFold(private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?)= when (variant) {
        // E.g. from an empty start, folding A then B gives "A" and then "A, B".
        0 -> (p0 as String).let { acc ->
            (p1 as CoroutineContext.Element).let { element ->
                if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
        }
        else -> (p0 as CoroutineContext).let { acc ->
            val element = p1 as CoroutineContext.Element
            val minusKey = acc.minusKey(element.key)
            if (minusKey === EmptyCoroutineContext) element else {
                // the interceptor is combined separately from the remaining elements
                val interceptor = minusKey[ContinuationInterceptor.Key]
                if (interceptor == null) CombinedContext(minusKey, element) else {
                    val minusInterceptor = minusKey.minusKey(ContinuationInterceptor.Key)
                    if (minusInterceptor === EmptyCoroutineContext) CombinedContext(element, interceptor) else CombinedContext(
                        CombinedContext(
                            minusInterceptor,
                            element
                        ),
                        interceptor
                    )
                }
            }
        }
    }
}
