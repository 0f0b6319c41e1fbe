package com.norvazo.calclite.databinding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the PDF view screen; only the app bar is kept.
 */
public final class ActivityViewPdfBinding implements ViewBinding {

    public final AppBarLayout appBar;

    /**
     * The recycler view and toolbar are passed in but discarded, so callers must find them another
     * way.
     */
    public ActivityViewPdfBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout layout, RecyclerView recyclerView, Toolbar toolbar) {
        this.appBar = appBar;
    }
}
