package unnamed;

import com.applovin.impl.yp;
import com.calldorado.log.B5B;
import com.calldorado.ui.aftercall.weather.esR;
import com.norvazo.calclite.Activity.CalculatorActivity;
import com.norvazo.calclite.Activity.HomeActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

/**
 * Runs one static action chosen by taskId. No case handles taskId 2, so it falls to the default
 * branch along with every value above 9.
 */
public final class DeferredTask implements Runnable {
    public final int taskId;

    public DeferredTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                yp.c();
                return;
            case 1:
                // Only the log call has an effect here; the field read is discarded.
                int i = esR.y;
                B5B.e("BottomSheetFragment", "onComplete: 2");
                return;
            case 3:
                // Cases 3 and 4 both clear the busy flag; case 4 also reads two values first and
                // discards them.
                CalculatorActivity.isBusy = false;
                return;
            case 4:
                int i2 = HomeActivity.defaultCode;
                CalculatorActivity.Companion.getClass();
                CalculatorActivity.isBusy = false;
                return;
            case 5:
                // Reads the field and does nothing else, although reading it still triggers class
                // loading on first use.
                int i3 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 6:
                CrashlyticsWorker.c();
                return;
            case 7:
                AnalyticsClient.d();
                return;
            case 8:
                VungleThreadPoolExecutor.c();
                return;
            case 9:
                VungleThreadPoolExecutor.b();
                return;
            default:
                VungleThreadPoolExecutor.a();
                return;
        }
    }
}
