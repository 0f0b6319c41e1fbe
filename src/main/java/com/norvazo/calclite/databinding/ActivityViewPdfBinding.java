/*
 * Binds the view pdf layout: inflate builds R.layout.activity_view_pdf and bind checks the app
 * bar, inner layout, file list and toolbar by id, nesting each lookup inside the success of the
 * one before. The fields keep the file list as fileRecyclerView and the toolbar as viewpdfToolbar,
 * after their ids rather than the constructor's parameter names.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvazo.calclite.R;

/**
 * Binding for the PDF view screen: the app bar with its toolbar and the page list.
 */
public final class ActivityViewPdfBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppBarLayout appBar;

    public final ConstraintLayout layout;

    public final RecyclerView fileRecyclerView;

    public final Toolbar viewpdfToolbar;

    /**
     * Parameters are stored in order: recyclerView becomes fileRecyclerView and toolbar becomes
     * viewpdfToolbar.
     */
    public ActivityViewPdfBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout layout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layout = layout;
        this.fileRecyclerView = recyclerView;
        this.viewpdfToolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityViewPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; with attachToParent true it must be non-null for
     * addView.
     */
    public static ActivityViewPdfBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_view_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityViewPdfBinding bind(View rootView) {
        // id moves forward before every lookup, so if any check fails it still holds the id that
        // returned null when control falls to the error path.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.layout;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = R.id.file_recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.viewpdf_toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // All four were found; the root must be a ConstraintLayout or the cast
                        // throws ClassCastException.
                        return new ActivityViewPdfBinding((ConstraintLayout) rootView, appBar, layout, recyclerView, toolbar);
                    }
                }
            }
        }
        // Reached when any nested check fails, with id naming that view, for example
        // viewpdf_toolbar if only the toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
