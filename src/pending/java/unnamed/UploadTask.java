/*
 * Runnable that drives one upload pass for a transport context. Under the uploader's
 * SynchronizationGuard it first runs a section over the event store, then checks connectivity. It
 * either uploads at once or, when no connected network is active, reschedules with the next
 * attempt number. The completion Runnable runs last.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class UploadTask implements Runnable {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable completion;

    public UploadTask(Uploader uploader, TransportContext transportContext, int attempt, Runnable completion) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.completion = completion;
    }

    @Override
    public final void run() {
        Uploader uploader = this.uploader;
        TransportContext context = this.transportContext;
        int attempt = this.attempt;
        Runnable completion = this.completion;
        SynchronizationGuard guard = uploader.f;
        try {
            EventStore store = uploader.c;
            // Fails fast with NullPointerException, before the guard is used, if the uploader has
            // no event store.
            Objects.requireNonNull(store);
            guard.a(new NativeAdLoadedListener(store, 13));
            ConnectivityManager cm = (ConnectivityManager) uploader.a.getSystemService("connectivity");
            NetworkInfo info = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so this test covers
            // that case as well as a network that exists but is not connected.
            if (info != null && info.isConnected()) {
                uploader.a(context, attempt);
            } else {
                // No network: reschedule the upload with the next attempt number
                guard.a(new RetryUploadSection(uploader, context, attempt));
            }
        } catch (SynchronizationException e) {
            // A guard failure is handled like an offline run, rescheduling with the attempt one
            // higher; for example, 2 becomes 3.
            uploader.d.a(context, attempt + 1);
        } finally {
            // Runs whether the pass uploaded, rescheduled or threw, so the caller learns in every
            // case that the pass ended.
            completion.run();
        }

    }
}
