/*
 * Binds the currancy widget layout by inflating R.layout.currancy_widget_layout and casting its
 * root LinearLayout; no child view is looked up or kept.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norvazo.calclite.R;

public final class CurrancyWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    public CurrancyWidgetLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CurrancyWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching, when asked, needs it non-null.
        View root = inflater.inflate(R.layout.currancy_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CurrancyWidgetLayoutBinding bind(@NonNull View rootView) {
        // Fails at once with the message rootView, since casting null would succeed and store a
        // null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException.
        return new CurrancyWidgetLayoutBinding((LinearLayout) rootView);
    }
}
