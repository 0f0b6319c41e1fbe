/*
 * Runs one of three static FirebaseMessaging calls with the stored instance and
 * TaskCompletionSource. Kind 0 calls e, kind 1 calls f, and any other kind calls n. The same
 * completion source is passed unchanged to whichever call runs.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingTaskRunner implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource taskSource;

    public FirebaseMessagingTaskRunner(FirebaseMessaging messaging, TaskCompletionSource taskSource, int kind) {
        this.kind = kind;
        this.messaging = messaging;
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TaskCompletionSource taskSource = this.taskSource;
        FirebaseMessaging messaging = this.messaging;
        // Kind values other than 0 and 1, such as 2 or -1, all reach n.
        switch (kind) {
            case 0:
                FirebaseMessaging.e(messaging, taskSource);
                return;
            case 1:
                FirebaseMessaging.f(messaging, taskSource);
                return;
            default:
                FirebaseMessaging.n(messaging, taskSource);
        }
    }
}
