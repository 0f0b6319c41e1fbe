package com.norvazo.calclite.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class AftercallCustomView$1 extends AdListener
    {
        public AftercallCustomView$1() {
        }

        @Override
        public final void onAdFailedToLoad(LoadAdError adError) {
            super.onAdFailedToLoad(adError);
            // The text is built and then discarded, so a failed load has no effect beyond the
            // superclass call.
            adError.toString();
        }

        @Override
        public final void onAdLoaded() {
            super.onAdLoaded();
        }
    }
