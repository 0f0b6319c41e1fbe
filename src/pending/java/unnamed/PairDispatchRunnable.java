/*
 * Runnable that carries two untyped arguments and, when run, casts them to the types expected by
 * the static handler the variant selects, then calls it with both. The fourteen branches cover
 * billing results and errors, several ad SDK internals, and image loading. Because first and
 * second are plain Objects, a pairing that does not match the variant fails with a
 * ClassCastException only when run executes, not at construction.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import androidx.core.util.Consumer;

import com.android.billingclient.api.BillingResult;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.google.BillingWrapper;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.VungleError;
import com.vungle.ads.internal.BannerAdImpl;
import com.vungle.ads.internal.BannerAdImpl$adPlayCallback$1;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.vungle.ads.internal.ui.VungleWebClient;
import com.vungle.ads.internal.util.ActivityManager;
import com.vungle.ads.internal.util.ImageLoader;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairDispatchRunnable implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Here the variant comes first; what first and second must be differs by case, as listed in
     * run.
     */
    public PairDispatchRunnable(int i, Object first, Object second) {
        this.variant = i;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        Object second = this.second;
        Object first = this.first;
        // For example, new PairDispatchRunnable(6, sender, "id") calls TpatSender.a(sender, "id"),
        // while variant 1 expects a Function1 first and a PurchasesError second.
        switch (i) {
            case 0:
                BillingWrapper.c((BillingResult) first, (BillingWrapper) second);
                break;
            case 1:
                BillingWrapper.f((Function1) first, (PurchasesError) second);
                break;
            case 2:
                BannerAdImpl$adPlayCallback$1.e((BannerAdImpl) first, (VungleError) second);
                break;
            case 3:
                VungleInitializer.a((VungleInitializer) first, (VungleError) second);
                break;
            case 4:
                VungleInternal.a((BidTokenCallback) first, (Lazy) second);
                break;
            case 5:
                BaseAdLoader$assetDownloadListener$1.b((BaseAdLoader) first, (DownloadRequest) second);
                break;
            case 6:
                TpatSender.a((TpatSender) first, (String) second);
                break;
            case 7:
                FilePreferences.a((FilePreferences) first, (Serializable) second);
                break;
            case 8:
                AndroidPlatform.a((AndroidPlatform) first, (Consumer) second);
                break;
            case 9:
                UnclosedAdDetector.c((UnclosedAdDetector) first, (String) second);
                break;
            case 10:
                VungleWebClient.b((VungleWebClient) first, (WebView) second);
                break;
            case 11:
                ActivityManager.b((Context) first, (ActivityManager) second);
                break;
            case 12:
                // Variant 12 and the default both take a String first, differing only in whether
                // the second argument is a Function2 or a Function1; any value from 13 up, or a
                // negative one, lands on the default.
                ImageLoader.b((String) first, (Function2) second);
                break;
            default:
                ImageLoader.a((String) first, (Function1) second);
                break;
        }
    }
}
