/*
 * Inflates R.layout.custom_actionbar_history and binds its RelativeLayout root to the title text
 * and icon, which bind finds by id, title first. Both views are required, so a binding made by
 * bind never holds a null field.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Binding for the history action bar: its title and the clear-all icon.
 */
public final class CustomActionbarHistoryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final TextView title;

    public final AppCompatImageView iconView;

    /**
     * Stores its arguments in order: the layout as the root, then the title and the icon.
     */
    public CustomActionbarHistoryBinding(RelativeLayout relativeLayout, TextView
            textView, AppCompatImageView appCompatImageView) {
        this.rootView = relativeLayout;
        this.title = textView;
        this.iconView = appCompatImageView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomActionbarHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomActionbarHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent only supplies layout parameters; attachToParent true needs it non-null for
        // addView.
        View root = inflater.inflate(R.layout.custom_actionbar_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static CustomActionbarHistoryBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error path names the one that failed.
        int id;
        missingId: {
            // Checked first: with both views missing, the message names title, not icon_view.
            id = R.id.title; TextView title = ViewBindings.findChildViewById(rootView, id); if (title == null) break missingId;
            id = R.id.icon_view; AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id); if (iconView == null) break missingId;
            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new CustomActionbarHistoryBinding((RelativeLayout) rootView, title, iconView);
        }
        // Only reached by a break, since a successful lookup of both returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
