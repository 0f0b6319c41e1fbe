/*
 * Binds the selected_row_item layout without looking up any child views: bind only checks the root
 * and wraps it. inflate builds the layout, adds it to parent when attachToParent is true, then
 * calls bind.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvazo.calclite.R;

public final class SelectedRowItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * The constructor is private: instances come from inflate or bind.
     */
    private SelectedRowItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    /**
     * Typed as plain View, so any root type is accepted and no cast is made.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectedRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, as addView is then called on it.
        View root = inflater.inflate(R.layout.selected_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectedRowItemBinding bind(@NonNull View rootView) {
        // Rejects a null root with the message rootView, so a binding never holds a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SelectedRowItemBinding(rootView);
    }
}
