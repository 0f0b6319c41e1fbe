/*
 * Sends a click on the test-mode screen to one of four static handlers on the stored host, passing
 * the clicked view along.
 */
package unnamed;

import android.view.View;

public final class TestModeClickListener
    implements android.view.View.OnClickListener
{

    public final int action;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a_2 target;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a_2 host, int i)
    {
        action = i;
        target = host;
    }

    @Override
    public final void onClick(View view)
    {
        int i = action;
        com.applovin.impl.mediation.debugger.ui.testmode.a_2 host = target;
        
        // Codes 0, 1 and 2 call d, c and b, and every other code calls a, so one listener class
        // can serve several views.
        if(i == 0)
        	com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(host, view);
        else if(i == 1)
        	com.applovin.impl.mediation.debugger.ui.testmode.a_2.c(host, view);
        else if(i == 2)
        	com.applovin.impl.mediation.debugger.ui.testmode.a_2.b(host, view);
        else 
        	com.applovin.impl.mediation.debugger.ui.testmode.a_2.a(host, view);
    }
}
