package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.norvazo.calclite.R;

/**
 * Binding for the loan details screen: the app bar, the save and view buttons, the saved-file
 * notice and the list that holds the schedule rows.
 */
public final class ActivityLoanDetailsBinding implements ViewBinding {

    /**
     * The top LinearLayout of activity_loan_details; bind casts the inflated root to this type.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final LinearLayout savedLayout;

    public final TextView savedText;

    public final MaterialButton viewPdf;

    public final MaterialButton savePdf;

    public final LinearLayout scheduleLayout;

    public ActivityLoanDetailsBinding(LinearLayout rootView, AppBarLayout appBar, LinearLayout savedLayout,
                                      TextView savedText, MaterialButton viewPdf, MaterialButton savePdf,
                                      LinearLayout scheduleLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.savedLayout = savedLayout;
        this.savedText = savedText;
        this.viewPdf = viewPdf;
        this.savePdf = savePdf;
        this.scheduleLayout = scheduleLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoanDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoanDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so bind always gets the layout
        // root and not the parent. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_loan_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoanDetailsBinding bind(View rootView) {
        // id is set before each lookup. When a lookup fails, id still holds that view's id, so the
        // exception names the first missing view.
        int id = R.id.app_bar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = R.id.saved_layout;
            LinearLayout savedLayout = ViewBindings.findChildViewById(rootView, id);
            if (savedLayout != null) {
                id = R.id.saved_text;
                TextView savedText = ViewBindings.findChildViewById(rootView, id);
                if (savedText != null) {
                    id = R.id.view_pdf;
                    MaterialButton viewPdf = ViewBindings.findChildViewById(rootView, id);
                    if (viewPdf != null) {
                        id = R.id.save_pdf;
                        MaterialButton savePdf = ViewBindings.findChildViewById(rootView, id);
                        if (savePdf != null) {
                            id = R.id.schedule_layout;
                            LinearLayout scheduleLayout = ViewBindings.findChildViewById(rootView, id);
                            if (scheduleLayout != null) {
                                // The cast requires the layout root to be a LinearLayout; any
                                // other root type throws ClassCastException here.
                                return new ActivityLoanDetailsBinding((LinearLayout) rootView, appBar, savedLayout,
                                        savedText, viewPdf, savePdf, scheduleLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
