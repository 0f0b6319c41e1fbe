/*
 * On each change to the header fragment's child back stack, passes true to callback.i when that
 * stack is null or empty, and false otherwise.
 */
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class BackStackChangeListener(private val headerFragment: PreferenceHeaderFragmentCompat) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val callback: OnBackPressedCallback = headerFragment.b!!
        val backStack = headerFragment.getChildFragmentManager().d
        callback.i(backStack == null || backStack.size == 0)
    }
}
