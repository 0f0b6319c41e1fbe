/*
 * Hands one provider to two deferred handlers in turn, so a single registration can feed both.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class CompositeDeferredHandler
    implements com.google.firebase.inject.Deferred.DeferredHandler
{

    public final com.google.firebase.inject.Deferred.DeferredHandler first;



    public final com.google.firebase.inject.Deferred.DeferredHandler second;

    public CompositeDeferredHandler(com.google.firebase.inject.Deferred.DeferredHandler deferredhandler, com.google.firebase.inject.Deferred.DeferredHandler deferredhandler1)
    {
        first = deferredhandler;
        second = deferredhandler1;
    }

    @Override
    public final void handle(Provider provider)
    {
        // The first handler runs before the second; if the first throws, the second never sees the
        // provider.
        first.handle(provider);
        second.handle(provider);
    }
}
