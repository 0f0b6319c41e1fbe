/*
 * Runs one of six static actions on the stored ad view, picked by the code given at construction,
 * so one runnable type can be posted for each action.
 */
package unnamed;

public final class AdViewActionRunnable
    implements Runnable
{

    public final int action;



    public final com.applovin.impl.adview.a_2 adView;

    public AdViewActionRunnable(com.applovin.impl.adview.a_2 target, int i)
    {
        action = i;
        adView = target;
    }

    @Override
    public final void run()
    {
        int i = action;
        com.applovin.impl.adview.a_2 target = adView;
        // Codes 0 through 4 map to l, m, p, q and k in that order; any other value, negatives
        // included, runs u.
        if(i == 0)
        	com.applovin.impl.adview.a_2.l(target);
        else if(i == 1)
        	com.applovin.impl.adview.a_2.m(target);
        else if(i == 2)
        	com.applovin.impl.adview.a_2.p(target);
        else if(i == 3)
        	com.applovin.impl.adview.a_2.q(target);
        else if(i == 4)
        	com.applovin.impl.adview.a_2.k(target);
        else 
        	com.applovin.impl.adview.a_2.u(target);
    }
}
