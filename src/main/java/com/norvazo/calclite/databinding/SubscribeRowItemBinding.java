package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.norvazo.calclite.R;

/**
 * Binding for one subscription row: its loading placeholder and its discount chip.
 */
public final class SubscribeRowItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final LinearLayout shimmerLayout;
    @NonNull
    public final Chip discountChip;

    private SubscribeRowItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout shimmerLayout,
                                    @NonNull Chip discountChip) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.discountChip = discountChip;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is no one-argument overload, so every caller must give the parent and choose whether
     * to attach.
     */
    @NonNull
    public static SubscribeRowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is never attached during inflate; attachToParent true with a null parent throws
        // at addView.
        View root = inflater.inflate(R.layout.subscribe_row_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeRowItemBinding bind(@NonNull View rootView) {
        // id keeps the id looked up last, so the exception names the view that was missing.
        // shimmer_layout is checked first, so if both views are missing, it is the one named.
        int id;
        missingId: {
            id = R.id.shimmer_layout;
            LinearLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.discount_chip;
            Chip discountChip = ViewBindings.findChildViewById(rootView, id);
            if (discountChip == null) {
                break missingId;
            }
            // The row's root must be a RelativeLayout, or this cast throws ClassCastException.
            return new SubscribeRowItemBinding((RelativeLayout) rootView, shimmerLayout, discountChip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
