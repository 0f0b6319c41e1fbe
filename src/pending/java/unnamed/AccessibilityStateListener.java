/*
 * Keeps the compose accessibility delegate's cached service list k in step with the system
 * accessibility switch. When accessibility turns on, it asks the manager for the enabled services.
 * When it turns off, it stores an empty list, so later reads of k see no services.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntList;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener
    implements AccessibilityManager.AccessibilityStateChangeListener
{

    public final AndroidComposeViewAccessibilityDelegateCompat owner;

    public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat androidcomposeviewaccessibilitydelegatecompat)
    {
        owner = androidcomposeviewaccessibilitydelegatecompat;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean flag)
    {
		AndroidComposeViewAccessibilityDelegateCompat androidcomposeviewaccessibilitydelegatecompat = owner;
        List list;
        // -1 sets every feedback-type bit, so services of all kinds are returned.
        if(flag)
            list = androidcomposeviewaccessibilitydelegatecompat.g.getEnabledAccessibilityServiceList(-1);
        else
        {
            MutableIntList mutableintlist = AndroidComposeViewAccessibilityDelegateCompat.N;
        	list = EmptyList.b;
        }
		androidcomposeviewaccessibilitydelegatecompat.k = list;
    }
}
