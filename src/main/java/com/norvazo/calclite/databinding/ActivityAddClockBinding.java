/*
 * Ties the add clock layout to typed fields: inflate builds the view tree from
 * R.layout.activity_add_clock and hands it to bind, which looks up each required child by id and
 * stops at the first one absent. Callers keep the returned object, reach the views through its
 * public final fields, and use getRoot for the inflated tree.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvazo.calclite.R;

/**
 * View binding for the add clock screen: app bar with its toolbar, search field and list.
 */
public final class ActivityAddClockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout layout;

    public final RecyclerView recyclerView;

    public final AppCompatEditText editText;

    @NonNull
    public final Toolbar toolbar;

    public ActivityAddClockBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout
            layout, RecyclerView recyclerView, AppCompatEditText editText, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is left detached, for a caller that adds it or sets it as
        // content itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but false lets the parent shape the root's layout parameters while
        // attaching stays with the flag below; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_add_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddClockBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it still holds the id that came
        // back null.
        int id;
        // Any failed lookup breaks out of this labelled block to the one error path, so the
        // constructor only runs once all five views are found.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ActivityAddClockBinding((ConstraintLayout) rootView, appBar, layout,
                    recyclerView, editText, toolbar);
        }
        // getResourceName gives the package:id/name form, so a missing list is reported with
        // id/recycler_view at the end of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
