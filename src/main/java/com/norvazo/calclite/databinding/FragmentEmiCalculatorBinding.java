package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Binding for the EMI screen: the three loan inputs, the two buttons and the three results, all
 * inside the scroll view that is the root.
 */
public final class FragmentEmiCalculatorBinding implements ViewBinding {

    /**
     * The layout root; bind passes the same ScrollView as scrollView too.
     */
    private final ScrollView rootView;

    /**
     * The same object as rootView, not a separate child view.
     */
    public final ScrollView scrollView;

    public final EditText principalInput;

    public final EditText rateInput;

    public final EditText tenureInput;

    public final Button calculateButton;

    public final TextView emiText;

    public final TextView interestText;

    public final TextView totalText;

    public final Button detailsButton;

    public FragmentEmiCalculatorBinding(ScrollView rootView, ScrollView scrollView, EditText principalInput,
                                        EditText rateInput, EditText tenureInput, Button calculateButton,
                                        TextView emiText, TextView interestText, TextView totalText,
                                        Button detailsButton) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.principalInput = principalInput;
        this.rateInput = rateInput;
        this.tenureInput = tenureInput;
        this.calculateButton = calculateButton;
        this.emiText = emiText;
        this.interestText = interestText;
        this.totalText = totalText;
        this.detailsButton = detailsButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentEmiCalculatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with attachToParent false and added by hand, so bind gets the layout root. A true
     * attachToParent needs a non-null parent.
     */
    public static FragmentEmiCalculatorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_emi_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEmiCalculatorBinding bind(View rootView) {
        // id is set before each lookup. When one fails, id still holds that view's id, and the
        // exception names the first missing view.
        int id = R.id.principal_input;
        EditText principalInput = ViewBindings.findChildViewById(rootView, id);
        if (principalInput != null) {
            id = R.id.rate_input;
            EditText rateInput = ViewBindings.findChildViewById(rootView, id);
            if (rateInput != null) {
                id = R.id.tenure_input;
                EditText tenureInput = ViewBindings.findChildViewById(rootView, id);
                if (tenureInput != null) {
                    id = R.id.calculate_button;
                    Button calculateButton = ViewBindings.findChildViewById(rootView, id);
                    if (calculateButton != null) {
                        id = R.id.emi_text;
                        TextView emiText = ViewBindings.findChildViewById(rootView, id);
                        if (emiText != null) {
                            id = R.id.interest_text;
                            TextView interestText = ViewBindings.findChildViewById(rootView, id);
                            if (interestText != null) {
                                id = R.id.total_text;
                                TextView totalText = ViewBindings.findChildViewById(rootView, id);
                                if (totalText != null) {
                                    id = R.id.details_button;
                                    Button detailsButton = ViewBindings.findChildViewById(rootView, id);
                                    if (detailsButton != null) {
                                        // The cast requires the layout root to be a ScrollView;
                                        // the one cast object fills both rootView and scrollView.
                                        ScrollView scrollView = (ScrollView) rootView;
                                        return new FragmentEmiCalculatorBinding(scrollView, scrollView, principalInput,
                                                rateInput, tenureInput, calculateButton, emiText, interestText,
                                                totalText, detailsButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
