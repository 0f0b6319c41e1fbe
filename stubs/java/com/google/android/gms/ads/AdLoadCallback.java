// Stand-in for the ads SDK's public API (com.google.android.gms.ads, not served). No ad is ever served:
// every load ends in no fill (onAdFailedToLoad), as the real SDK reports it.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
