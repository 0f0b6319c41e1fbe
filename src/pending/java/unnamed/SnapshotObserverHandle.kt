/*
 * Disposes a snapshot observer. Mode 0 casts it to a two-argument function and replaces h with
 * h.O(observer); any other mode casts it to a one-argument function, replaces i the same way, and
 * then calls a(). Each read and reassignment happens while holding c's lock, so two dispose calls
 * cannot interleave them. a() runs only after the lock is released.
 */
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.a
import androidx.compose.runtime.snapshots.c
import androidx.compose.runtime.snapshots.h
import androidx.compose.runtime.snapshots.i
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class SnapshotObserverHandle(
    private val observer: Lambda<*>, private val mode: Int
) : ObserverHandle {

    override fun dispose() {
        when (mode) {
            0 -> {
                val funct = observer as Function2<Set<Any>, Snapshot, Unit>
                synchronized(c) {
                    h = h.O(funct)
                }
            }
            else -> {
                val funct = observer as Function1<Any, Unit>
                synchronized(c) {
                    i = i.O(funct)
                }
                a()
            }
        }
    }
}
