/*
 * Reward listener that, when the user earns a reward, forwards the adapter, the stored placement
 * id and the reward item to one of two static adapter handlers chosen by mode.
 */
package unnamed;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class GoogleMediationRewardListener implements OnUserEarnedRewardListener {
     public final GoogleMediationAdapter adapter;
     public final int mode;
     public final String placementId;

    /**
     * Nothing is checked here; a null adapter or placement id is passed on unchanged when the
     * reward arrives.
     */
    public GoogleMediationRewardListener(GoogleMediationAdapter googleMediationAdapter, String placementId, int mode) {
        this.mode = mode;
        this.adapter = googleMediationAdapter;
        this.placementId = placementId;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem it) {
        String placementId = this.placementId;
        GoogleMediationAdapter googleMediationAdapter = this.adapter;
        // Mode 0 calls b and every other value calls a, both with the same three arguments.
        switch (this.mode) {
            case 0:
                GoogleMediationAdapter.b(googleMediationAdapter, placementId, it);
                break;
            default:
                GoogleMediationAdapter.a(googleMediationAdapter, placementId, it);
                break;
        }
    }
}
