/*
 * Wraps the splash layout's root LinearLayout: inflate builds R.layout.activity_splash and bind
 * casts the root without any child lookup.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvazo.calclite.R;

/**
 * Binding with no stored views; nothing can be reached through it but its root.
 */
public final class ActivitySplashBinding implements ViewBinding {

    private final LinearLayout rootView;

    public ActivitySplashBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters; attaching, when asked, happens below and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // With no id lookups, bind cannot report a missing view; a root that is not a LinearLayout
        // throws ClassCastException instead.
        return new ActivitySplashBinding((LinearLayout) rootView);
    }
}
