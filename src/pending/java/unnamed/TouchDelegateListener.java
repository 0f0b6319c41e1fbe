/*
 * Touch listener that hands each event and its view, in that order, to v9.d and returns its
 * result, where true marks the event as consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.v9;

public final class TouchDelegateListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return v9.d(motionEvent, view);
    }
}
