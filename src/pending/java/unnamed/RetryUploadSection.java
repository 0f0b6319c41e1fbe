/*
 * Critical section that, when run by a SynchronizationGuard, passes the transport context and the
 * next attempt number to the uploader's d.a and returns null as its result.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class RetryUploadSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public RetryUploadSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        // A section built with attempt 2 reports 3; at Integer.MAX_VALUE the sum wraps to a
        // negative number.
        int attempts = this.attempt + 1;
        this.uploader.d.a(this.transportContext, attempts);
        return null;
    }
}
