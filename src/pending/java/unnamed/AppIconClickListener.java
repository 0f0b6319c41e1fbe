/*
 * Handles a tap on the app icon in the after-call screen. It records a stats event and logs flag
 * L. It then either goes back or starts the app's own launch entry with an onAppIconClick extra
 * and closes the screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;

public final class AppIconClickListener
    implements android.view.View.OnClickListener
{

    public final CallerIdActivity activity;

    public AppIconClickListener(CallerIdActivity calleridactivity)
    {
        activity = calleridactivity;
    }

    @Override
    public final void onClick(View view)
    {
        CallerIdActivity calleridactivity;
        calleridactivity = activity;
        CallerIdActivity instance = CallerIdActivity.x0;
        calleridactivity.getClass();
        StatsReceiver.p(calleridactivity, "aftercall_app_icon_click", null);
        MiscHelpers.appendBoolAndLog(new StringBuilder("isTriggeredFromHost "), calleridactivity.L, "CallerIdActivity");
        try
        {
            // When L is set, the screen returns through the back action instead of starting a
            // fresh launch.
            if(calleridactivity.L)
            {
                calleridactivity.onBackPressed();
            } else
            {
                // If the package manager gives no launch intent, putExtra throws, the catch below
                // prints the trace, and the screen stays open.
                Intent intent = calleridactivity.getPackageManager().getLaunchIntentForPackage(calleridactivity.getPackageName());
                intent.putExtra("onAppIconClick", true);
                calleridactivity.startActivity(intent);
                // Finishing after the start removes this screen, so back from the launched app
                // does not return to it.
                calleridactivity.finish();
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
