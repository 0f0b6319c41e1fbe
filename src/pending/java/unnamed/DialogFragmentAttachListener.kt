/*
 * On each fragment attach, the fragment's tag is checked against two navigator collections. A
 * successful removal from e passes navigator.f to the lifecycle's a, and the tag is removed from g
 * in every case.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

class DialogFragmentAttachListener(
    private val navigator: DialogFragmentNavigator
) : FragmentOnAttachListener {

    override fun onAttachFragment(manager: FragmentManager, fragment: Fragment) {
        if (navigator.e.remove(fragment.tag)) {
            fragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(fragment.tag)
    }
}
