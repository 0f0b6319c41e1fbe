/*
 * Comparator whose type picks the ordering: layout nodes by D.r.B and then C(), pairs by their c
 * minus b, strings by the integer before the first colon, and doubles naturally. Files go through
 * CrashlyticsReportPersistence.d for type 5 and through c for any other type, including 2. Both
 * arguments are cast, so mixing element kinds throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File

internal class KeyedComparator(private val type: Int) : Comparator<Any> {
    override fun compare(l: Any, r: Any): Int {
        return when (type) {
            0 -> {
                val a = (l as LayoutNode)
                val b = (r as LayoutNode)
                val aKey = a.D.r.B
                val bKey = b.D.r.B
                if (aKey == bKey) {
                    compareValues(a.C(), b.C())
                } else {
                    aKey.compareTo(bKey)
                }
            }
            // Left (c=5, b=2) against right (c=4, b=3) gives 3 - 1 = 2, so left sorts after right.
            1 -> {
                val left = l as Pair<*, *>
                val right = r as Pair<*, *>
                (left.c as Number).toInt() - (left.b as Number).toInt() -
                    ((right.c as Number).toInt() - (right.b as Number).toInt())
            }

            // "10:x" against "2:y" gives 8, so the order is numeric rather than by text.
            3 -> (l as String).split(":")[0].toInt() - (r as String).split(":")[0].toInt()
            4 -> (l as Double).compareTo((r as Double))
            5 -> CrashlyticsReportPersistence.d((l as File), (r as File))
            else -> CrashlyticsReportPersistence.c((l as File), (r as File))
        }
    }

}
