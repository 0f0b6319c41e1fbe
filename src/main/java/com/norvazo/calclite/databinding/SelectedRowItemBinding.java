package com.norvazo.calclite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as plain View, so callers get no layout-specific methods from getRoot.
 */
public final class SelectedRowItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The constructor is private and no factory exists, so no instance can be created.
     */
    private SelectedRowItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
