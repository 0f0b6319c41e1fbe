/*
 * Passes a result to one of two static handlers. Action 0 casts the target to a_2 and calls k1;
 * any other action treats the target as a String and calls b.U.
 */
package unnamed;

import androidx.core.util.Consumer;

import com.applovin.impl.tl;

public final class ApplovinResultConsumer
    implements Consumer
{

    public final int action;



    public final Object target;

    public ApplovinResultConsumer(Object obj, int i)
    {
        action = i;
        target = obj;
    }

    @Override
    public final void accept(Object obj)
    {
        int i = action;
        if(i == 0)
        	com.applovin.impl.sdk.ad.a_2.k1((com.applovin.impl.sdk.ad.a_2)target, (tl)obj);
        else 
        	com.applovin.impl.sdk.ad.b.U((String)target, (tl)obj);
        return;
    }
}
