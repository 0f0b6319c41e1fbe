/*
 * Click listener bound to a sliding-image adapter; each click reads the adapter's theme listener.
 */
package unnamed;

import android.view.View;

import com.norvazo.calclite.CustomAd.custom.SlidingImageAdapter;

public final class SlidingImageClickListener implements View.OnClickListener {
    public final SlidingImageAdapter adapter;

    public SlidingImageClickListener(SlidingImageAdapter slidingImageAdapter, int type) {
        this.adapter = slidingImageAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // getClass() throws NullPointerException when the theme listener is null; otherwise the
        // click has no further effect.
        this.adapter.getThemeListener().getClass();
    }
}
