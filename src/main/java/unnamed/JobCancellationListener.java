/*
 * Links a platform CancellationSignal to a coroutine: when the signal is cancelled, the held Job
 * is cancelled with no explicit cause.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;

public final class JobCancellationListener implements CancellationSignal.OnCancelListener {
    public final Job job;

    public @Override
    final void onCancel() {
        this.job.cancel(null);
    }

    public JobCancellationListener(final Job job) {
        this.job = job;
    }
}
