/*
 * Routes ad SDK callbacks to static AdManager handlers: mediation revenue-paid events, and Google
 * Mobile Ads native-ad-loaded and paid events. Each call passes on the stored manager and
 * placement string. The origin code picks which handler runs for each callback, and the
 * two-argument constructor fixes it at 4.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.pelririx.adssdk.ads.manager.AdManager;
import com.pelririx.adssdk.ads.manager.AdManager$loadGamInterstitialAd$1$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdManagerListener implements OnPaidEventListener, MaxAdRevenueListener, NativeAd.OnNativeAdLoadedListener {
   public final int origin;
   public final String placement;
   public final AdManager manager;

   public AdManagerListener(AdManager manager, String placement) {
      // With origin 4, native-ad loads go to AdManager.d, while revenue and paid events fall
      // through to the default branches.
      this.origin = 4;
      this.placement = placement;
      this.manager = manager;
   }

   public AdManagerListener(AdManager manager, String placement, int origin) {
      this.origin = origin;
      this.manager = manager;
      this.placement = placement;
   }

   @Override
   public final void onAdRevenuePaid(MaxAd ad) {
      // Only origins 1 and 2 have their own revenue handlers. Any other origin, including 0 and 4,
      // goes to AdManager.b.
      switch(this.origin) {
      case 1:
         AdManager.c(this.manager, this.placement, ad);
         return;
      case 2:
         AdManager.j(this.manager, this.placement, ad);
         return;
      default:
         AdManager.b(this.manager, this.placement, ad);
      }
   }

   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      switch(this.origin) {
      case 4:
         AdManager.d(this.manager, this.placement, ad);
         return;
      default:
         AdManager.g(this.manager, this.placement, ad);
      }
   }

   @Override
   public final void onPaidEvent(AdValue value) {
      // Only origin 0 goes to AdManager.i. Every other origin, for example 4, is sent to the
      // static a of AdManager$loadGamInterstitialAd$1$1.
      switch(this.origin) {
      case 0:
         AdManager.i(this.manager, this.placement, value);
         return;
      default:
         AdManager$loadGamInterstitialAd$1$1.a(this.manager, this.placement, value);
      }
   }
}
