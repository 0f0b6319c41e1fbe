/*
 * When a fragment is destroyed, finds the last entry in navigator.b().f's value whose h equals the
 * fragment's tag and passes it to navigator.b().b; if nothing matches, nothing happens.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

class FragmentDestroyObserver(private val navigator: FragmentNavigator) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only a Fragment source is supported; any other owner makes this cast throw.
            val fragment = source as Fragment
            val entry = navigator.b().f.value.lastOrNull { it.h == fragment.tag }
            entry?.let {
                if (FragmentNavigator.n()) {
                    it.toString()
                    source.toString()
                }
                navigator.b().b(it)
            }
        }
    }
}
