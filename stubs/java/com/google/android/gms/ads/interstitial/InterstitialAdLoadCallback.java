// Stand-in for the ads SDK's public API (com.google.android.gms.ads, not served). No ad is ever served:
// every load ends in no fill (onAdFailedToLoad), as the real SDK reports it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
