package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.fc;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.sb;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v;
import com.applovin.sdk.AppLovinAd;
import com.norvazo.calclite.Activity.LoanDetailsActivity;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.load.MraidJsLoader;
import com.vungle.ads.internal.util.PathProvider;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import kotlin.Lazy;

/**
 * Runs one of several unrelated deferred calls, chosen by kind; each kind expects its four slots
 * to hold particular types, and a mismatch fails with a ClassCastException only when run.
 */
public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   /**
    * The list argument always lands in first, whatever its position here, so the list-taking kinds
    * (0, 3, 10) read it from first.
    */
   public DispatchRunnable3(Object second, Object third, Object fourth, List first, int kind) {
      this.kind = kind;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.first = first;
   }

   public DispatchRunnable3(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         List schedulers = (List)this.first;
         WorkGenerationalId id = (WorkGenerationalId)this.second;
         Configuration configuration = (Configuration)this.third;
         WorkDatabase database = (WorkDatabase)this.fourth;
         int unusedValue = Schedulers.a;
         // Every scheduler is told about the id before the follow-up scheduling pass runs, so that
         // pass sees the id already handled by each one.
         for (Scheduler scheduler : (List<Scheduler>)schedulers) {
            scheduler.a(id.a);
         }

         // Runs after the loop; the same list is passed on, so the caller must not change it
         // between construction and run.
         Schedulers.b(configuration, database, schedulers);
         return;
      case 1:
         com.applovin.impl.c5.b((com.applovin.impl.c5)this.first, (com.applovin.impl.adview.a_2)this.second, (Activity)this.third, (String)this.fourth);
         return;
      case 2:
         fc.H((AppLovinAdViewEventListener)this.first, (AppLovinAd)this.second, (AppLovinAdView)this.third, (AppLovinAdViewDisplayErrorCode)this.fourth);
         return;
      case 3:
         // The list sits in first, but it is passed last here; the argument order differs from the
         // slot order.
         la.b((la)this.second, (ka)this.third, this.fourth, (List)this.first);
         return;
      case 4:
         sb fullscreenAd = (sb)this.first;
         ViewGroup container = (ViewGroup)this.second;
         sb.a(fullscreenAd, (Context)this.third, (AppLovinFullscreenAdViewObserver)this.fourth, container);
         return;
      case 5:
         com.applovin.impl.sdk.c.b((com.applovin.impl.sdk.c)this.first, (File)this.second, (com.applovin.impl.sdk.c.c_2)this.third, (com.applovin.impl.sdk.c.a_2)this.fourth);
         return;
      case 6:
         ImageViewUtils.d((com.applovin.impl.sdk.j)this.first, (String)this.second, (ImageView)this.third, (Uri)this.fourth);
         return;
      case 7:
         v.a((v)this.first, (v.b)this.second, (String)this.third, (String)this.fourth);
         return;
      case 8:
         LinearLayout savedLayout = (LinearLayout)this.first;
         MaterialButton firstButton = (MaterialButton)this.second;
         MaterialButton secondButton = (MaterialButton)this.third;
         TextView statusText = (TextView)this.fourth;
         // Read only for its static access; the value itself is not used.
         int activityValue = LoanDetailsActivity.I;
         // Zero is View.VISIBLE, so the saved-file layout is shown and both buttons become usable
         // again.
         savedLayout.setVisibility(0);
         firstButton.setEnabled(true);
         secondButton.setEnabled(true);
         statusText.setText("Pdf Save Successfully.");
         return;
      case 9:
         DefaultScheduler defaultScheduler = (DefaultScheduler)this.first;
         TransportContext transportContext = (TransportContext)this.second;
         TransportScheduleCallback callback = (TransportScheduleCallback)this.third;
         EventInternal event = (EventInternal)this.fourth;
         Logger logger = DefaultScheduler.f;
         // Works as a null check: a null scheduler throws here, before any lookup.
         defaultScheduler.getClass();
         logger = DefaultScheduler.f;

         try {
            TransportBackend backend = defaultScheduler.c.get(transportContext.b());
            // An unregistered backend name is reported to the callback as an
            // IllegalArgumentException rather than thrown, so the callback always gets exactly one
            // result.
            if (backend == null) {
               String message = "Transport backend '" + transportContext.b() + "' is not registered";
               logger.warning(message);
               IllegalArgumentException error = new IllegalArgumentException(message);
               callback.c(error);
            } else {
               EventInternal decoratedEvent = backend.a(event);
               // The decorated event, not the raw one, is handed to the critical section, which
               // records it for this transport context.
               defaultScheduler.e.a(new SchedulerCriticalSection(defaultScheduler, transportContext, 2, decoratedEvent));
               // A null exception tells the callback that scheduling succeeded.
               callback.c((Exception)null);
            }
         } catch (Exception exception) {
            StringBuilder builder = new StringBuilder("Error scheduling event ");
            builder.append(exception.getMessage());
            logger.warning(builder.toString());
            callback.c(exception);
         }

         return;
      case 10:
         // As in kind 3, the list from first is passed as the last argument.
         UserMetadata.c((UserMetadata)this.second, (String)this.third, (Map)this.fourth, (List)this.first);
         return;
      case 11:
         VungleInitializer.c((Context)this.first, (String)this.second, (VungleInitializer)this.third, (Lazy)this.fourth);
         return;
      case 12:
         BaseAdLoader$assetDownloadListener$1.a((File)this.first, (BaseAdLoader$assetDownloadListener$1)this.second, (DownloadRequest)this.third, (BaseAdLoader)this.fourth);
         return;
      // Every kind above 12, and any negative kind, ends up here.
      default:
         MraidJsLoader.a((MraidJsLoader.DownloadResultListener)this.first, (PathProvider)this.second, (Downloader)this.third, (VungleThreadPoolExecutor)this.fourth);
      }
   }
}
