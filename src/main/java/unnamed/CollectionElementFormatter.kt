/*
 * Formats one element or map entry for a container's toString. Wherever the container itself
 * appears, it prints a placeholder instead, so a collection or map that holds itself does not
 * recurse forever.
 */
package unnamed

import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Renders one element for AbstractCollection.toString (variant 0) or one entry for
 * AbstractMap.toString (any other variant).
 */
class CollectionElementFormatter(private val marker: KMappedMarker, private val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?)= when (variant) {
        // Identity (===), not equals, detects the container itself; a null element still prints as
        // null.
        0 -> if (value === marker as AbstractCollection<*>) "(this Collection)" else value.toString()
        else -> (marker as AbstractMap<*, *>).let { map ->
            (value as Map.Entry<*, *>)
                .let { e -> StringBuilder().append(if (e.key === map) "(this Map)" else e.key).append('=').append(if (e.value === map) "(this Map)" else e.value).toString() }
        }
    }
}
