// Stand-in for the ads SDK's public API (com.google.android.gms.ads, not served). No ad is ever served:
// every load ends in no fill (onAdFailedToLoad), as the real SDK reports it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
