/*
 * A reward callback for the ad manager mediation adapter. It forwards the earned RewardItem, with
 * an ad unit id stored at construction, to one of two static adapter methods: a when the selector
 * is 0, and b for any other value. The adapter and the id are fixed per instance, so one listener
 * serves one ad unit.
 */
package unnamed;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int selector;
    public final GoogleAdManagerMediationAdapter adapter;
    public final String adUnitId;

    public @Override
    final void onUserEarnedReward(final RewardItem rewardItem) {
        final int selector = this.selector;
        final String adUnitId = this.adUnitId;
        final GoogleAdManagerMediationAdapter adapter = this.adapter;
        switch (selector) {
            case 0: {
                GoogleAdManagerMediationAdapter.a(adapter, adUnitId, rewardItem);
                return;
            }
            default: {
                GoogleAdManagerMediationAdapter.b(adapter, adUnitId, rewardItem);
            }
        }
    }

    public RewardEarnedListener(final GoogleAdManagerMediationAdapter adapter, final String adUnitId, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
    }
}
