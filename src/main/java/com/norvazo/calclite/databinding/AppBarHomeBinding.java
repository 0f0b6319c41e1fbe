/*
 * Binds the home app bar layout, a CoordinatorLayout holding a title text, an app bar, the
 * included home content and a toolbar. bind looks each up by id and binds the included content
 * through ContentHomeBinding, so the result gives typed access two levels down; there is only the
 * three-argument inflate.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norvazo.calclite.R;

public final class AppBarHomeBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final AppCompatTextView titleText;

    public final AppBarLayout appBar;

    /**
     * A nested binding for the included content.
     */
    public final ContentHomeBinding contentHome;

    public final Toolbar toolbar;

    /**
     * The layout parameter is the content binding, stored as contentHome.
     */
    public AppBarHomeBinding(CoordinatorLayout rootView, AppCompatTextView titleText, AppBarLayout appBar,
                             ContentHomeBinding layout, Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.appBar = appBar;
        this.contentHome = layout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching happens below and needs a non-null
        // parent when asked.
        View root = inflater.inflate(R.layout.app_bar_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarHomeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so a break can name it.
        int id;
        missingId: {
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.content_home;
            // Found as a plain View because the include is bound on the next step.
            View contentHome = ViewBindings.findChildViewById(rootView, id);
            if (contentHome == null) {
                break missingId;
            }
            // A missing child of the content makes ContentHomeBinding.bind throw here, so the
            // toolbar is never checked and the message names the inner id.
            ContentHomeBinding binding_contentHome = ContentHomeBinding.bind(contentHome);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // A root other than a CoordinatorLayout throws ClassCastException at this cast.
            return new AppBarHomeBinding((CoordinatorLayout) rootView, titleText, appBar, binding_contentHome, toolbar);
        }
        // Reached only by a break, with id naming the first of title_text, app_bar, content_home
        // and toolbar found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
