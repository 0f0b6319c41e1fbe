/*
 * One object that serves three callback interfaces, each reading the same three fields with its
 * own meaning for target and payload. As a gc.a_2 it passes the fields and the received s0 item to
 * r0.g0. As a CriticalSection it schedules an Uploader's transport context. As a Continuation it
 * passes a finished Task to ConfigFetchHandler.e. Only the method that matches the types stored at
 * construction runs without a ClassCastException.
 */
package unnamed;

import com.applovin.impl.gc;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class DeferredTaskAction implements gc.a_2, SynchronizationGuard.CriticalSection, Continuation {
    public final Object target;
    public final long delayMillis;
    public final Object payload;

    /**
     * Typed constructor for the Continuation form. It stores the same three fields as the general
     * constructor.
     */
    public DeferredTaskAction(final ConfigFetchHandler target, final long delayMillis, final HashMap payload) {
        this.target = target;
        this.delayMillis = delayMillis;
        this.payload = payload;
    }

    public @Override
    final void a(final Object o) {
        final com.applovin.impl.s0.a_2 callback = (com.applovin.impl.s0.a_2)this.target;
        final long delayMillis = this.delayMillis;
        final com.applovin.impl.s0 item = (com.applovin.impl.s0)o;
        com.applovin.impl.r0.g0(callback, this.payload, delayMillis, item);
    }

    public @Override
    final Object execute() {
        final Uploader uploader = (Uploader)this.target;
        final TransportContext transportContext = (TransportContext)this.payload;
        // The time passed to s0 is uploader.g.a() plus delayMillis. For example, a value of 1000
        // and a delay of 500 pass 1500 together with the context.
        uploader.c.s0(uploader.g.a() + this.delayMillis, transportContext);
        return null;
    }

    public @Override
    final Object then(final Task task) {
        final ConfigFetchHandler configFetchHandler = (ConfigFetchHandler)this.target;
        final long delayMillis = this.delayMillis;
        final Map map = (Map)this.payload;
        // The object returned here becomes the result of the continuation task.
        return ConfigFetchHandler.e(configFetchHandler, delayMillis, map, task);
    }

    /**
     * General constructor for the other two forms. The field types are only checked by the casts
     * in the method that runs.
     */
    public DeferredTaskAction(final Object target, final long delayMillis, final Object payload) {
        this.target = target;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }
}
