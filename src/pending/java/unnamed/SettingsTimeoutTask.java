/*
 * Drives a settings timeout through chained runnables. Codes 0 and 1 repost themselves onto the UI
 * thread as codes 2 and 3. Code 2 marks the timeout in G0 and completes the clearing step, and any
 * other code resets M0 to 0 and N0 to false.
 */
package unnamed;

import com.calldorado.log.B5B;
import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsTimeoutTask
    implements Runnable
{
	public final int action;
	public final SettingsActivity activity;
	
    public SettingsTimeoutTask(SettingsActivity settingsactivity, int i)
    {
      this.action = i;
      this.activity = settingsactivity;
    }

    @Override
    public final void run()
    {
    	int i = this.action;
        SettingsActivity settingsactivity = this.activity;
    	switch(i){
        case 0:
        	// Code 0 reposts only while F0 is still false, so a timeout that arrives after F0 is
        	// set does nothing.
        	if(!activity.F0)
        		activity.runOnUiThread(new SettingsTimeoutTask(settingsactivity, 2));
        	break;
        case 1:
        	int j = SettingsActivity.O0;
        	settingsactivity.getClass();
        	settingsactivity.runOnUiThread(new SettingsTimeoutTask(settingsactivity, 3));
        	break;
        case 2:
        	int k = SettingsActivity.O0;
        	settingsactivity.getClass();
        	B5B.e("SettingsActivity", "Inapp timeout! Moving on.");
        	settingsactivity.G0 = true;
        	// With H0 set, z runs at most once because F0 is set just before it. With H0 clear, F0
        	// is set and s runs every time.
        	if(settingsactivity.H0){
        		MiscHelpers.appendBoolAndLog(new StringBuilder("setTimeOutTask inApp3rdPartyDataCleared = "),settingsactivity.F0,"SettingsActivity");
        		if(!settingsactivity.F0){
        			settingsactivity.F0 = true;
        			settingsactivity.z();
        			
        		}
        	}else{
        		B5B.e("SettingsActivity", "cdo3rdPartyDataCleared not cleared..clearing them now");
        		settingsactivity.F0 = true;
        		settingsactivity.s();
        	}
        	break;
        default:
        	settingsactivity.M0 = 0;
        	settingsactivity.N0 = false;
        	break;
        }
    }
}
