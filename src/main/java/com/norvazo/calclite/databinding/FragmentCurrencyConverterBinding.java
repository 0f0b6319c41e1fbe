package com.norvazo.calclite.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike the other bindings here, rootView is public, so callers can read it directly as well as
 * through getRoot.
 */
public final class FragmentCurrencyConverterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText amountInput;

    /**
     * Both views are stored without checks; the NonNull annotations are the only guard.
     */
    public FragmentCurrencyConverterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText amountInput) {
        this.rootView = rootView;
        this.amountInput = amountInput;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
