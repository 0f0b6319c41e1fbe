/*
 * Refreshes the delegate's cached list k of enabled accessibility services whenever touch
 * exploration changes. It ignores the flag and always queries the manager, with -1 selecting every
 * feedback type.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

public final class TouchExplorationListener
    implements android.view.accessibility.AccessibilityManager.TouchExplorationStateChangeListener
{

    public final AndroidComposeViewAccessibilityDelegateCompat delegate;

    public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat androidcomposeviewaccessibilitydelegatecompat)
    {
        delegate = androidcomposeviewaccessibilitydelegatecompat;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean flag)
    {
        delegate.k = delegate.g.getEnabledAccessibilityServiceList(-1);
    }
}
