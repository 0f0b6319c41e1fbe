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
 * The types of both fields depend on the action, and a mismatch throws ClassCastException.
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
        // Note the order: second is the argument and first is the receiver or context.
        Object obj = second;
        Object obj1 = first;
        if(i==0){
        	u9.J((u9)obj1, (String)obj);
            return;
        }else if(i==1){
        	wm.m((wm)obj1, (MaxError)obj);
            return;
        }else if(i== 2){
            wq.a_2.h((wq.a_2)obj1, (xq)obj);
        }else if(i== 3){
            wq.a_2.a((wq.a_2)obj1, (Exception)obj);
        }else if(i== 4){
            wq.a_2.g((wq.a_2)obj1, (String)obj);
        }else if(i== 5){
            xm.e((xm)obj1, (MaxError)obj);
        }else
        	yp.c((Context)obj1, (String)obj);
        return;
    }
}
