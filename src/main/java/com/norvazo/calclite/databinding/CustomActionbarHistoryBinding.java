package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the history action bar; only the icon is kept.
 */
public final class CustomActionbarHistoryBinding implements ViewBinding {

    public final AppCompatImageView iconView;

    /**
     * The layout and text view are accepted but not stored.
     */
    public CustomActionbarHistoryBinding(RelativeLayout relativeLayout, TextView
            textView, AppCompatImageView appCompatImageView) {
        this.iconView = appCompatImageView;
    }

}
