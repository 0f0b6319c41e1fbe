/*
 * Runs one of eight static actions on the stored u9, selected by the code fixed at construction.
 */
package unnamed;

import com.applovin.impl.u9;

public final class MediationActionRunnable
    implements Runnable
{

    public final int action;



    public final u9 host;

    public MediationActionRunnable(u9 target, int i)
    {
        action = i;
        host = target;
    }

    @Override
    public final void run()
    {
        int i = action;
        u9 target = host;
        // Codes 0 to 6 call F, H, E, I, G, C and B in that order; any other value calls A.
        if(i==0)
        	u9.F(target);
        else if(i==1)
        	u9.H(target);
        else if(i==2)
        	u9.E(target);
        else if(i==3)
        	u9.I(target);
        else if(i==4)
        	u9.G(target);
        else if(i==5)
        	u9.C(target);
        else if(i==6)
        	u9.B(target);
        else
        	u9.A(target);
    }
}
