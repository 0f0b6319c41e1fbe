/*
 * Returns a value fixed by the kind given at construction: kind 0 yields null, and every other
 * kind yields an empty set.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class FirebaseKindProvider
    implements Provider
{

    public final int kind;

    public FirebaseKindProvider(int i)
    {
        kind = i;
    }

    @Override
    public final Object get()
    {
        int i = kind;
        switch(i)
        {
        case 0:
            return null;
        default:
            return Collections.emptySet();
        }
    }
}
