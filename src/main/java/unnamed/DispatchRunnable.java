package unnamed;

import com.norvazo.calclite.Activity.ui.loan.EmiCalculatorFragment;
import com.norvazo.calclite.databinding.FragmentEmiCalculatorBinding;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.firebase.installations.FirebaseInstallations;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.Dispatcher;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.BaseAd;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.util.ActivityManager;

import kotlin.jvm.functions.Function1;

/**
 * One Runnable type for many unrelated jobs, picked by actionType; target must have the type that
 * case casts it to, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public DispatchRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        Object target = this.target;
        switch (actionType) {
            case 0:
                FragmentEmiCalculatorBinding fragmentEmiCalculatorBinding = (FragmentEmiCalculatorBinding) target;
                int ignored = EmiCalculatorFragment.defaultCode;
                // Scrolls the EMI screen to a fixed y of 320 pixels.
                fragmentEmiCalculatorBinding.scrollView.scrollTo(0, 320);
                return;
            case 1:
                WorkInitializer workInitializer = (WorkInitializer) target;
                workInitializer.getClass();
                NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(workInitializer, 16);
                workInitializer.d.a(nativeAdLoadedListener);
                return;
            case 2:
                ((CarouselLayoutManager) target).q1();
                return;
            case 4:
                ((MaterialBackOrchestrator) target).a(true);
                return;
            case 5:
                FirebaseInstallations.d((FirebaseInstallations) target);
                return;
            case 6:
                AmazonBilling.b((Function1) target);
                return;
            case 7:
                AmazonBilling.a((AmazonBilling) target);
                return;
            case 8:
                Dispatcher.a((Throwable) target);
                return;
            case 9:
                AnalyticsClient.b((VungleThreadPoolExecutor) target);
                return;
            case 10:
                BaseAd.b((BaseAd) target);
                return;
            case 11:
                BaseAdLoader.a((BaseAdLoader) target);
                return;
            case 12:
                OMInjector.a((OMInjector) target);
                return;
            case 13:
                UnclosedAdDetector.b((UnclosedAdDetector) target);
                return;
            // Any code not listed, including 3, lands here and needs an ActivityManager target.
            default:
                ActivityManager.a((ActivityManager) target);
                return;
        }
    }
}
