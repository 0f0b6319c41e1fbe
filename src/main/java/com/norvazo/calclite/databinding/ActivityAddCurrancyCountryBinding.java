/*
 * Binds the add currancy country layout: inflate creates R.layout.activity_add_currancy_country
 * and passes its root to bind, which fetches the app bar, list, inner layout, edit text and
 * toolbar by id in that order. The result exposes them as public final fields, and any absent view
 * stops construction with an exception naming it.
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

public final class ActivityAddCurrancyCountryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout layout;

    public final AppCompatEditText editText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the lookup order in bind, with the list before the layout, which differs
     * from ActivityAddClockBinding; a positional call must keep this order.
     */
    public ActivityAddCurrancyCountryBinding(ConstraintLayout rootView, AppBarLayout appBar, RecyclerView recyclerView, ConstraintLayout
            layout, AppCompatEditText editText, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.editText = editText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddCurrancyCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCurrancyCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent is used only to build layout
        // parameters, and attaching, when asked, happens just below.
        View root = inflater.inflate(R.layout.activity_add_currancy_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddCurrancyCountryBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, which the error path turns into a name.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // If the app bar exists but the list does not, the error names recycler_view even when
            // later views are also missing.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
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
            return new ActivityAddCurrancyCountryBinding((ConstraintLayout) rootView, appBar,
                    recyclerView, layout, editText, toolbar);
        }
        // Reached only through a break, since the block's last statement returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
