/*
 * Critical section that reads from the uploader's event store for one transport context and hands
 * the value back as the guard's result; mode picks which of two store queries runs.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;

    public final int mode;
    public UploaderSection(Uploader uploader, TransportContext transportContext, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }


    @Override
    public final Object execute() {
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // Mode 0 calls V and any other value calls a0, both with the same transport context.
        switch (this.mode) {
            case 0:
                return uploader.c.V(transportContext);
            default:
                return uploader.c.a0(transportContext);
        }
    }
}
