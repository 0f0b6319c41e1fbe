/*
 * Wraps a RelativeLayout root and returns it from getRoot, as ViewBinding requires; the private
 * constructor keeps creation inside this class.
 */
package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class UpdateDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private UpdateDialogBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
