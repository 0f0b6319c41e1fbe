/*
 * Passes one back-stack entry to navigator.b().b at two points: on resume, only while e's value
 * still contains it, and on destroy, always.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class BackStackEntryObserver(private val navigator: FragmentNavigator, private val entry: NavBackStackEntry) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME && navigator.b().e.value.contains(entry)) {
            if (FragmentNavigator.n()) {
                entry.toString()
                source.toString()
            }
            navigator.b().b(entry)
        }
        // This is a separate if rather than an else if, but each event is a single value, so at
        // most one branch runs per call.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (FragmentNavigator.n()) {
                entry.toString()
                source.toString()
            }
            navigator.b().b(entry)
        }
    }
}
