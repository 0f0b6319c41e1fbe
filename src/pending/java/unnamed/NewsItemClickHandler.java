/*
 * Opens a tapped news item from the after-call screen. It calls m0.a() first and notifies l0 only
 * when the current screen name R is "AftercallFragment". It then stores the item and its position
 * in a Bundle given to the fragment manager, replaces the content with H1u, and records "H1u" as
 * the new screen name.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.news.data.NewsItemKotlin;

import kotlin.jvm.functions.Function2;

public final class NewsItemClickHandler
    implements Function2
{

    public final CallerIdActivity activity;	

    public NewsItemClickHandler(CallerIdActivity calleridactivity)
    {
        activity = calleridactivity;
    }


	@Override
	public final Object invoke(Object item, Object position){
		
		NewsItemKotlin newsItem = (NewsItemKotlin)item;
		// The position must be a non-null Integer; null fails with NullPointerException on
		// unboxing.
		Integer integer = (Integer)position;
		int i = integer.intValue();
        CallerIdActivity calleridactivity = activity;
        CallerIdActivity instance = CallerIdActivity.x0;
        calleridactivity.getClass();
        calleridactivity.m0.a();
        FragmentTransaction fragmenttransaction;
        if(calleridactivity.R.equals("AftercallFragment"))
        	calleridactivity.l0.b(com.calldorado.ui.aftercall.fragments.B5B.B5B_2.ix0.a);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsItemKey", newsItem);
        bundle.putSerializable("newsPositionKey", Integer.valueOf(i));
        calleridactivity.getSupportFragmentManager().d0(bundle);
        fragmenttransaction = calleridactivity.getSupportFragmentManager().d();
        fragmenttransaction.n(com.calldorado.ui.aftercall.weather.H1u.class);
        fragmenttransaction.r = true;
        fragmenttransaction.d();
        // R changes only after the commit, so a second tap reads "H1u" and skips the l0
        // notification.
        calleridactivity.R = "H1u";
        return null;
	}
}
