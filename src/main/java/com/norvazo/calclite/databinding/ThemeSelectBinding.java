package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.CustomAd.custom.ItenicViewPager;
import com.norvazo.calclite.R;

/**
 * Binding of the theme screen (theme_select): the pager of theme previews and its buttons.
 */
public final class ThemeSelectBinding implements ViewBinding {
    /**
     * The root of theme_select must be a LinearLayout, because bind casts it to one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ItenicViewPager viewPager;
    @NonNull
    public final RelativeLayout layoutPrevious;
    @NonNull
    public final RelativeLayout layoutNext;
    @NonNull
    public final AppCompatButton btnApply;
    @NonNull
    public final ImageView imageView;

    private ThemeSelectBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ItenicViewPager viewPager, @NonNull RelativeLayout layoutPrevious, @NonNull RelativeLayout layoutNext, @NonNull AppCompatButton btnApply, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.layoutPrevious = layoutPrevious;
        this.layoutNext = layoutNext;
        this.btnApply = btnApply;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent; the view is added only after inflating with
     * attach set to false.
     */
    @NonNull
    public static ThemeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.theme_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ThemeSelectBinding bind(@NonNull View rootView) {
        // id is left on the first view whose lookup returned null, and that id is the one named in
        // the exception.
        int id;
        missingId: {
            // Each lookup's type comes from the variable it is assigned to. A view of a different
            // class under that id throws ClassCastException at the assignment rather than being
            // reported as missing.
            id = R.id.toolbar; Toolbar toolbar = ViewBindings.findChildViewById(rootView, id); if (toolbar == null) break missingId;
            id = R.id.view_pager; ItenicViewPager viewPager = ViewBindings.findChildViewById(rootView, id); if (viewPager == null) break missingId;
            id = R.id.layout_previous; RelativeLayout layoutPrevious = ViewBindings.findChildViewById(rootView, id); if (layoutPrevious == null) break missingId;
            id = R.id.layout_next; RelativeLayout layoutNext = ViewBindings.findChildViewById(rootView, id); if (layoutNext == null) break missingId;
            id = R.id.btn_apply; AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id); if (btnApply == null) break missingId;
            id = R.id.image_view; ImageView imageView = ViewBindings.findChildViewById(rootView, id); if (imageView == null) break missingId;
            // The LinearLayout cast throws ClassCastException if the layout's root is changed to
            // another type.
            return new ThemeSelectBinding((LinearLayout) rootView, toolbar, viewPager, layoutPrevious, layoutNext, btnApply, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
