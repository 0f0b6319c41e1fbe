/*
 * Two separate deferred actions share one set of Object fields, with one constructor for each.
 * Built from an Uploader, it acts as a critical section that passes the events to W on the
 * uploader's c, then passes time plus g.a() with the transport context to c.s0. Built from two
 * strings, a time and session data, it acts as a deferred handler that forwards them with the
 * provider to CrashlyticsNativeComponentDeferredProxy.a. Each interface method works only on an
 * instance from its matching constructor; the other throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class DeferredUploadTask implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {

    public DeferredUploadTask(Uploader target, Iterable argument, TransportContext context, long time) {
        this.target = target;
        this.argument = argument;
        this.context = context;
        this.time = time;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) target;
        Iterable events = (Iterable) this.argument;
        TransportContext transportContext = (TransportContext) this.context;
        long time = this.time;
        // The events reach W before s0 receives the computed time; the critical section then
        // returns null.
        uploader.c.W(events);
        uploader.c.s0(time + uploader.g.a(), transportContext);
        return null;
    }

    public DeferredUploadTask(String target, String argument, long time, StaticSessionData context) {
        this.target = target;
        this.argument = argument;
        this.time = time;
        this.context = context;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String)this.target, (String)this.argument, this.time, (StaticSessionData)this.context, provider);
    }

    public final Object target;

    public final Object context;

    public final Object argument;

    public final long time;
}
