package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the history screen, with the list between header and footer layouts.
 */
public final class ActivityHistoryBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerViewHistory;
    public final RelativeLayout headerLayout;

    public final RelativeLayout footerLayout;

    /**
     * The root view is taken but not kept; only the four child views are stored.
     */
    public ActivityHistoryBinding(RelativeLayout rootView, AppBarLayout appBar, RecyclerView
            recyclerViewHistory, RelativeLayout headerLayout, RelativeLayout footerLayout) {
        this.appBar = appBar;
        this.recyclerViewHistory = recyclerViewHistory;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
    }

}
