/*
 * Task continuation that runs once the previous task completes. It hands that task and the stored
 * callable to one CrashlyticsWorker static method picked by kind, and whatever that method returns
 * becomes the result of the chained task.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsContinuation implements Continuation {
    public final int kind;
    public final Callable callable;

    public CrashlyticsContinuation(Callable callable, int kind) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        int kind = this.kind;
        Callable callable = this.callable;
        // Kinds 0, 1 and 2 use b, h and a; any other kind uses f.
        switch (kind) {
            case 0:
                return CrashlyticsWorker.b(callable, task);
            case 1:
                return CrashlyticsWorker.h(callable, task);
            case 2:
                return CrashlyticsWorker.a(callable, task);
            default:
                return CrashlyticsWorker.f(callable, task);
        }
    }
}
