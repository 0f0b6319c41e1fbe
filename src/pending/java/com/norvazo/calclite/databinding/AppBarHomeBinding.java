package com.norvazo.calclite.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the home app bar; contentHome nests the body binding.
 */
public final class AppBarHomeBinding implements ViewBinding {

    public final AppCompatTextView titleText;

    public final AppBarLayout appBar;

    public final ContentHomeBinding contentHome;

    /**
     * The toolbar argument is accepted but not stored.
     */
    public AppBarHomeBinding(AppCompatTextView titleText, AppBarLayout appBar,
                             ContentHomeBinding layout, Toolbar toolbar) {
        this.titleText = titleText;
        this.appBar = appBar;
        this.contentHome = layout;
    }

}
