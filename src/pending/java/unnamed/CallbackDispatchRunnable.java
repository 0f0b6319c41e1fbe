package unnamed;

import android.content.Context;

import com.applovin.impl.u9;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.impl.yp;
import com.applovin.mediation.MaxError;

/**
 * Carries two untyped arguments and, when run, dispatches on action to one of seven static
 * handlers, casting the arguments to the types that handler needs.
 */
public final class CallbackDispatchRunnable
    implements Runnable
{

    public final int action;



    public final Object first;


    public final Object second;

    public CallbackDispatchRunnable(int i, Object obj, Object obj1)
    {
        action = i;
        first = obj;
        second = obj1;
    }

    @Override
    public final void run()
    {
        int i = action;
        // Codes 0 to 5 each pick a fixed handler, and any other code treats first as a Context and
        // second as a String. Arguments that do not fit the chosen code's casts throw
        // ClassCastException when run, not when built.
        if(i==0){
        	u9.J((u9)first, (String)second);
            return;
        }else if(i==1){
        	wm.m((wm)first, (MaxError)second);
            return;
        }else if(i== 2){
            wq.a_2.h((wq.a_2)first, (xq)second);
        }else if(i== 3){
            wq.a_2.a((wq.a_2)first, (Exception)second);
        }else if(i== 4){
            wq.a_2.g((wq.a_2)first, (String)second);
        }else if(i== 5){
            xm.e((xm)first, (MaxError)second);
        }else
        	yp.c((Context)first, (String)second);
        return;
    }
}
