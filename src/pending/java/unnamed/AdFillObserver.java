/*
 * Observer of ad list updates for three fragment types, chosen by methodNum: 0 for H1u, 1 for
 * WeatherFragment, any other value for esR. On an emission it fills that fragment's ad slot once:
 * it takes a native ad, logs fill statistics tagged with its ad unit, turns the ad into a view
 * through H1u.d, and then either places the view in the fragment's container and calls b(1000L) on
 * another field of the fragment, or hides the ad area. The fragment passed in must match
 * methodNum, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.weather.H1u;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.aftercall.weather.esR;

import java.util.List;

public final class AdFillObserver implements Observer {

    public AdFillObserver(Fragment fragment, int methodNum) {
        this.methodNum = methodNum;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (methodNum) {
            case 0 -> {
                H1u page = (H1u) fragment;
                List ads = (List) value;
                AdModel adModel = page.i;
                // A null value is never a NoAdAvailable, so the test passes only when the stored
                // ad is null and the list is non-empty; an empty list, or an emission after an ad
                // is stored, changes nothing.
                if (!(adModel instanceof NoAdAvailable) && adModel == null && !ads.isEmpty()) {
                    // Storing the ad first makes every later emission fail the null check, so this
                    // fragment is filled at most once while the field stays set.
                    page.i = page.j_2.t.getNativeAd();
                    String adUnitId = page.i.getAdUnit();
                    // Four events are logged with the same ad unit: two shared fill events and two
                    // tagged for this news page.
                    StatsReceiver.d(page.b, "ActivityFillOld", adUnitId);
                    StatsReceiver.d(page.b, "ActivityFill", adUnitId);
                    StatsReceiver.d(page.b, "ActivityFill_news", adUnitId);
                    StatsReceiver.d(page.b, "activityfill_news_detailed", adUnitId);
                    com.calldorado.ad.H1u.B5B result = com.calldorado.ad.H1u.d(page.b, page.j_2.t, page.i);
                    View adView = null;
                    // A null result leaves adView null, which leads to hiding the ad area below.
                    if (result != null) {
                        Context context = page.b;
                        StatsReceiver.a(context, result.b, page.i.getAdUnit());
                        adView = result.a;
                    }
                    if (adView != null) {
                        page.l.removeAllViews();
                        page.l.addView(adView);
                        page.m.b(1000L);
                    } else {
                        page.k.setVisibility(View.GONE);
                    }
                }
            }
            case 1 -> {
                WeatherFragment page = (WeatherFragment) fragment;
                List ads = (List) value;
                AdModel adModel = page.u;
                // As in the first branch, this test reduces to the stored ad being null and the
                // list being non-empty.
                if (!(adModel instanceof NoAdAvailable) && (adModel == null || adModel instanceof NoAdAvailable) && !ads.isEmpty()) {
                    page.u = page.b.t.getNativeAd();
                    String adUnitId = page.u.getAdUnit();
                    StatsReceiver.d(page.l, "ActivityFillOld", adUnitId);
                    StatsReceiver.d(page.l, "ActivityFill", adUnitId);
                    StatsReceiver.d(page.l, "ActivityFill_weather", adUnitId);
                    com.calldorado.ad.H1u.B5B result = com.calldorado.ad.H1u.d(page.l, page.b.t, page.u);
                    View adView = null;
                    if (result != null) {
                        Context context = page.l;
                        StatsReceiver.a(context, result.b, page.u.getAdUnit());
                        adView = result.a;
                    }
                    // Here the container is looked up on each fill and set VISIBLE before the ad
                    // view is added; on failure the same container is set GONE.
                    LinearLayout container = (LinearLayout) page.m.findViewById(2131362835);
                    if (adView != null) {
                        container.setVisibility(View.VISIBLE);
                        // Clearing first leaves the new ad view as the container's only child.
                        container.removeAllViews();
                        container.addView(adView);
                        page.v.b(1000L);
                    } else {
                        container.setVisibility(View.GONE);
                    }
                }
            }
            default -> {
                esR page = (esR) fragment;
                List ads = (List) value;
                AdModel adModel = page.u;
                // The same null-and-non-empty gate as the first branch, using this fragment's
                // field u.
                if (!(adModel instanceof NoAdAvailable) && adModel == null && !ads.isEmpty()) {
                    page.u = page.n.t.getNativeAd();
                    String adUnitId = page.u.getAdUnit();
                    StatsReceiver.d(page.b, "ActivityFillOld", adUnitId);
                    StatsReceiver.d(page.b, "ActivityFill", adUnitId);
                    StatsReceiver.d(page.b, "ActivityFill_news", adUnitId);
                    StatsReceiver.d(page.b, "activityfill_news_expanded", adUnitId);
                    com.calldorado.ad.H1u.B5B result = com.calldorado.ad.H1u.d(page.b, page.n.t, page.u);
                    View adView = null;
                    if (result != null) {
                        Context context = page.b;
                        StatsReceiver.a(context, result.b, page.u.getAdUnit());
                        adView = result.a;
                    }
                    if (adView != null) {
                        page.j.removeAllViews();
                        page.j.addView(adView);
                        page.v.b(1000L);
                    } else {
                        // On failure this hides view i, while the ad view would have gone into j.
                        page.i.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final int methodNum;

    public final Fragment fragment;
}
