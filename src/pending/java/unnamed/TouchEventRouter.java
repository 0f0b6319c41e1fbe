/*
 * Forwards touch events to one of two static handlers chosen by mode and returns that handler's
 * answer as whether the touch was consumed. Mode 0 goes to adview.b.c and any other mode to
 * SmsMessageViewPage.a, both called with the event before the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;

public final class TouchEventRouter implements View.OnTouchListener {
    public final int mode;

    public TouchEventRouter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.mode) {
            case 0:
                return com.applovin.impl.adview.b.c(event, view);
            default:
                return SmsMessageViewPage.a(event, view);
        }
    }
}
