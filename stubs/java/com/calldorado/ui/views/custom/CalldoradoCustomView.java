// Stand-in for the caller-ID SDK's base of an app's custom after-call view (com.calldorado, not
// served by any registry). The SDK would show getRootView() on its after-call screen; there is no
// such screen here, so the view is only kept (CalldoradoApplication.h).
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class CalldoradoCustomView {
    private final Context context;
    private RelativeLayout relativeViewGroup;
    private LinearLayout linearViewGroup;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    /** The view to show after a call. */
    public abstract View getRootView();

    /** A RelativeLayout of the after-call screen that the custom view may fill. */
    public RelativeLayout getRelativeViewGroup() {
        if (relativeViewGroup == null) {
            relativeViewGroup = new RelativeLayout(context);
        }
        return relativeViewGroup;
    }

    /** A LinearLayout of the after-call screen that the custom view may fill. */
    public LinearLayout getLinearViewGroup() {
        if (linearViewGroup == null) {
            linearViewGroup = new LinearLayout(context);
        }
        return linearViewGroup;
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }
}
