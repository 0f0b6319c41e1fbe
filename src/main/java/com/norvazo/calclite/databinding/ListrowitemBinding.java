/*
 * Wraps a RelativeLayout root and returns it from getRoot, as ViewBinding requires; the
 * constructor is private, so instances can be made only inside this class.
 */
package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListrowitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ListrowitemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
