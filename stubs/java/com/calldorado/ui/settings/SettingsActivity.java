// Stand-in for the caller-ID SDK's settings screen (com.calldorado, not served by any registry).
// There is no caller ID here, so the screen only says so.
package com.calldorado.ui.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Caller ID settings: caller ID is not available in this build.");
        setContentView(text);
    }
}
