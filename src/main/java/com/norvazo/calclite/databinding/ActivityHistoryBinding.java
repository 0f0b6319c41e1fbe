/*
 * Connects the history layout to typed fields: inflate builds R.layout.activity_history under an
 * optional parent and bind resolves the app bar, history list, header and footer layouts and
 * toolbar by id. The root is a RelativeLayout, and the resulting object only hands out views that
 * bind confirmed were present.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvazo.calclite.R;

public final class ActivityHistoryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    public final AppBarLayout appBar;

    public final RecyclerView recyclerViewHistory;
    /**
     * Header and footer are separate RelativeLayouts inside the root, each required by bind.
     */
    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    public final Toolbar toolBar;

    /**
     * Argument order matches the field order and the order of lookups in bind.
     */
    public ActivityHistoryBinding(RelativeLayout rootView, AppBarLayout appBar, RecyclerView
            recyclerViewHistory, RelativeLayout headerLayout, RelativeLayout footerLayout, Toolbar toolBar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerViewHistory = recyclerViewHistory;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.toolBar = toolBar;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout parameters here; attachToParent true also requires it to
        // be non-null for addView.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the id that failed.
        int id;
        missingId: {
            id = R.id.app_bar; AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id); if (appBar == null) break missingId;
            id = R.id.recycler_view_history; RecyclerView recyclerViewHistory = ViewBindings.findChildViewById(rootView, id); if (recyclerViewHistory == null) break missingId;
            id = R.id.header_layout; RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id); if (headerLayout == null) break missingId;
            id = R.id.footer_layout; RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id); if (footerLayout == null) break missingId;
            // The field is toolBar, matching the tool_bar id, not toolbar as in the other screens.
            id = R.id.tool_bar; Toolbar toolBar = ViewBindings.findChildViewById(rootView, id); if (toolBar == null) break missingId;
            // The root must be a RelativeLayout or the cast throws ClassCastException.
            return new ActivityHistoryBinding((RelativeLayout) rootView, appBar, recyclerViewHistory, headerLayout,
                    footerLayout, toolBar);
        }
        // Only reached by a break, since the block otherwise returns; for a missing footer the
        // message ends with id/footer_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
