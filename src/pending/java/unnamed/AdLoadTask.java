/*
 * Defers one of two static SDK calls until the runnable is run, passing the stored ad and context.
 * Action 0 calls l.b; any other value calls l.a.
 */
package unnamed;

import android.content.Context;

import com.applovin.impl.sdk.l;

public final class AdLoadTask
    implements Runnable
{

    public final int action;



    public final l sdk;



    public final com.applovin.impl.sdk.ad.b ad;



    public final Context context;

    public AdLoadTask(l sdkInstance, com.applovin.impl.sdk.ad.b adInstance, Context context1, int i)
    {
        action = i;
        sdk = sdkInstance;
        ad = adInstance;
        context = context1;
    }

    @Override
    public final void run()
    {
        int i = action;
        l sdkInstance = sdk;
        Context context1 = context;
        com.applovin.impl.sdk.ad.b adInstance = ad;
        // Any action other than 0 takes the default branch, so 1, 7 or -1 all behave alike.
        switch(i)
        {
        case 0:
            l.b(sdkInstance, adInstance, context1);
            return;
        default:
            l.a(sdkInstance, adInstance, context1);
            return;
        }
    }
}
