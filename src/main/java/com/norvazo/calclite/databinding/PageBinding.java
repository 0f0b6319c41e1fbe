/*
 * Wraps a LinearLayout root and returns it from getRoot, as ViewBinding requires; the private
 * constructor limits creation to this class.
 */
package com.norvazo.calclite.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private PageBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
