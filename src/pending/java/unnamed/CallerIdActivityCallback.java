package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

/**
 * Callback for the after-call screen, chosen by action. Code 0 shows WeatherFragment, code 1 shows
 * AftercallFragment, and any other value records the adshown_1sec_ac stats event. Every path
 * returns null because the function has no result.
 */
public final class CallerIdActivityCallback
    implements Function0
{

    public final int action;



    public final CallerIdActivity activity;

    public CallerIdActivityCallback(CallerIdActivity calleridactivity, int i)
    {
        action = i;
        activity = calleridactivity;
    }

    @Override
    public final Object invoke()
    {
        int i = action;
        CallerIdActivity calleridactivity = activity;
        CallerIdActivity instance = CallerIdActivity.x0;
            
        // Both fragment cases return early, so only codes other than 0 and 1 log the event.
        if(i ==0){
        	calleridactivity.j(WeatherFragment.class);
            return null;
        }else if(i==1){

        	calleridactivity.j(AftercallFragment.class);
        	return null;
        }

        calleridactivity.getClass();
        StatsReceiver.p(calleridactivity, "adshown_1sec_ac", null);
        return null;
    }
}
