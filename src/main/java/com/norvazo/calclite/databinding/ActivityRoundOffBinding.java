/*
 * Wraps a LinearLayout root, a button and an image view handed in by the caller; with no inflate
 * or bind here, the caller must inflate the layout and find those views itself.
 */
package com.norvazo.calclite.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoundOffBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final Button roundButton;

    public final ImageView imageView;

    public ActivityRoundOffBinding(LinearLayout layout, Button
            roundButton, ImageView imageView) {
        this.rootLayout = layout;
        this.roundButton = roundButton;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
