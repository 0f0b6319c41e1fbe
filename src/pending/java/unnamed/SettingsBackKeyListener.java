/*
 * Listens for keys on a settings dialog. It logs every key event and calls v on the activity only
 * when key code 4 is released. It returns true in all cases, so the dialog never handles keys
 * itself.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.calldorado.log.B5B;
import com.calldorado.ui.settings.SettingsActivity;

public final class SettingsBackKeyListener
    implements android.content.DialogInterface.OnKeyListener
{

    public final SettingsActivity activity;
	
    public SettingsBackKeyListener(SettingsActivity settingsactivity)
    {
    	activity = settingsactivity;
    }

	@Override
	public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent) {
		int j = SettingsActivity.O0;
        SettingsActivity settingsactivity = activity;
        settingsactivity.getClass();
        B5B.e("SettingsActivity", "back from reoptin/reactivate dialog");
        if(i == 4 && keyevent.getAction() == KeyEvent.ACTION_UP)
            settingsactivity.v();
        return true;
	}
}
