/*
 * Single listener serving both a weather card and a news card. The no-argument callback a forwards
 * to AftercallFragment.u, and b passes its string on to AftercallFragment.s, each with the stored
 * fragment.
 */
package unnamed;

import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.views.WeatherCardLayout;

public final class AftercallCardListener implements WeatherCardLayout.WeatherCardListener, NewsCardLayout.OnCardClickedListener {
    public final AftercallFragment aftercallFragment;

    public AftercallCardListener(AftercallFragment aftercallFragment) {
        this.aftercallFragment = aftercallFragment;
    }

    @Override
    public final void a() {
        AftercallFragment.u(this.aftercallFragment);
    }

    @Override
    public final void b(String str) {
        AftercallFragment.s(this.aftercallFragment, str);
    }
}
