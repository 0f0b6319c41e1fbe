/*
 * Wraps a ConstraintLayout root and returns it from getRoot, as ViewBinding requires; the
 * constructor is private, so instances come only from within this class.
 */
package com.norvazo.calclite.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WorldClockItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private WorldClockItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
