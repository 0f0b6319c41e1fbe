/*
 * Binds the fragment_currency_converter layout, whose only looked-up view is the amount input.
 * inflate builds the layout without attaching, adds it to parent when asked, then calls bind. bind
 * either returns a binding or throws when amount_input is absent.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

public final class FragmentCurrencyConverterBinding implements ViewBinding {
    /**
     * Public here, and also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText amountInput;

    public FragmentCurrencyConverterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText amountInput) {
        this.rootView = rootView;
        this.amountInput = amountInput;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static FragmentCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_currency_converter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrencyConverterBinding bind(@NonNull View rootView) {
        int id = R.id.amount_input;
        AppCompatEditText amountInput = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup, no labeled block is needed; the failure is thrown directly with
        // the resource name of amount_input.
        if (amountInput == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the root to be a ConstraintLayout.
        return new FragmentCurrencyConverterBinding((ConstraintLayout) rootView, amountInput);
    }
}
