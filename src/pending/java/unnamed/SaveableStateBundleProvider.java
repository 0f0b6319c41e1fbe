/*
 * Snapshots a compose saveable registry into a Bundle for the saved-state registry, putting each
 * key of the registry's map into the bundle as a parcelable list under the same key.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SaveableStateBundleProvider
    implements androidx.savedstate.SavedStateRegistry.SavedStateProvider
{

    public final SaveableStateRegistry registry;

    public SaveableStateBundleProvider(SaveableStateRegistry saveablestateregistry)
    {
        registry = saveablestateregistry;
    }

    @Override
    public final Bundle saveState()
    {
        Map map = registry.e();
        Bundle bundle = new Bundle();
        Set set = map.entrySet();
        String s;
        ArrayList arraylist;
        // The put runs in the loop update clause, after each pass sets s and arraylist for the
        // current entry.
        for(Iterator iterator = set.iterator(); iterator.hasNext(); bundle.putParcelableArrayList(s, arraylist))
        {
            java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            s = (String)entry.getKey();
            List list = (List)entry.getValue();
            List list1;
            // An ArrayList is stored as is and shared with the bundle. Any other list is copied
            // into a new ArrayList, because putParcelableArrayList accepts only that type.
            if(list instanceof ArrayList)
                list1 = list;
            else
                list1 = new ArrayList(list);
            arraylist = (ArrayList)list1;
        }

        return bundle;
    }
}
