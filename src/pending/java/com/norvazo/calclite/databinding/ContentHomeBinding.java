package com.norvazo.calclite.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the home content, with fragment container and bottom layout.
 */
public final class ContentHomeBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public final FrameLayout fragmentContainer;

    public final LinearLayout bottomLayout;

    public ContentHomeBinding(LinearLayout layout, FrameLayout frameLayout,
                              LinearLayout linearLayout) {
        this.rootLayout = layout;
        this.fragmentContainer = frameLayout;
        this.bottomLayout = linearLayout;
    }

}
