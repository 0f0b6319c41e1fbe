package com.norvazo.calclite.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the terms of use screen, with app bar, progress bar and web view.
 */
public final class ActivityTermOfUseBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final ProgressBar progressBar;

    public final WebView webView;

    /**
     * Root, inner layout and toolbar are passed in but not stored.
     */
    public ActivityTermOfUseBinding(ConstraintLayout rootView, AppBarLayout appBar,
                                    ConstraintLayout layout, ProgressBar progressBar, Toolbar toolbar,
                                    WebView webView) {
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
