/*
 * Records an ad-shown statistic through StatsReceiver.p for the context given at construction,
 * with the event name chosen by the variant and a null third argument. It is used as a Kotlin
 * Function0, so invoke returns null once the event is sent.
 */
package unnamed;

import android.content.Context;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.weather.H1u;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.aftercall.weather.esR;

import kotlin.jvm.functions.Function0;

public final class AdShownStatsInvoker implements Function0 {
    public final int variant;
    public final Context context;

    public AdShownStatsInvoker(Context context, int i) {
        this.variant = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Context context = this.context;
        // Variant 0 sends "adshown_1sec_news_detailed", 1 sends the weather event, and any other
        // value falls to "adshown_1sec_news_expanded".
        switch (i) {
            case 0: {
                int ignored = H1u.o;
                StatsReceiver.p(context, "adshown_1sec_news_detailed", null);
                break;
            }
            case 1: {
                int ignored = WeatherFragment.w;
                StatsReceiver.p(context, "adshown_1sec_weather", null);
                break;
            }
            default: {
                int ignored = esR.y;
                StatsReceiver.p(context, "adshown_1sec_news_expanded", null);
                break;
            }
        }
        return null;
    }
}
