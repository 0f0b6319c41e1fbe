package com.norvazo.calclite.databinding;

import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the privacy policy screen, exposing the app bar and web view.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final WebView webView;

    /**
     * Root, layout and toolbar are accepted but not kept.
     */
    public ActivityPrivacyPolicyBinding(ConstraintLayout rootView, AppBarLayout
            appBar, ConstraintLayout layout, Toolbar toolbar, WebView webView) {
        this.appBar = appBar;
        this.webView = webView;
    }

}
