/*
 * ExecutionListener that, when a work item finishes, queues a WorkSchedulingTask on the
 * SerialExecutor instead of doing that work on the calling thread. The task receives the stored
 * list, the finished item's WorkGenerationalId, and the Configuration and WorkDatabase captured at
 * construction.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {
    public final Executor executor;
    public final List list;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(SerialExecutor serialExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.list = list;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void c(WorkGenerationalId workGenerationalId, boolean flag) {
        int i = Schedulers.a;
        // Each call queues a new task, so repeated notifications for the same id each trigger
        // their own scheduling pass.
        this.executor.execute(new WorkSchedulingTask(this.list, workGenerationalId, this.configuration, this.workDatabase, 0));
    }
}
