package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvazo.calclite.R;

/**
 * Binding of the ad loader (layout_load_ad); only its root is used.
 */
public final class LayoutLoadAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutLoadAdBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * As with the other bindings, attachToParent true needs a non-null parent, and the parent
     * otherwise only supplies LayoutParams.
     */
    @NonNull
    public static LayoutLoadAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_load_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No child views are looked up here. The cast is the only check, so a root that is not a
        // FrameLayout throws ClassCastException.
        return new LayoutLoadAdBinding((FrameLayout) root);
    }
}
