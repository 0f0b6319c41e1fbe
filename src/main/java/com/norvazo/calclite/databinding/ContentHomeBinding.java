/*
 * Binds the home content layout, a FrameLayout root with a LinearLayout, a fragment container and
 * a bottom LinearLayout, all found by id in bind. AppBarHomeBinding calls bind on its include, so
 * a missing view here also stops that outer binding.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Binding for the home content, with fragment container and bottom layout. rootLayout is the
 * loading overlay that Home shows while the History interstitial is awaited.
 */
public final class ContentHomeBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final LinearLayout rootLayout;

    /**
     * Filled from the nav_host_fragment_content_home id, not an id named after the field.
     */
    public final FrameLayout fragmentContainer;

    public final LinearLayout bottomLayout;

    /**
     * Arguments map in order to rootLayout, fragmentContainer and bottomLayout.
     */
    public ContentHomeBinding(FrameLayout rootView, LinearLayout layout, FrameLayout frameLayout,
                              LinearLayout linearLayout) {
        this.rootView = rootView;
        this.rootLayout = layout;
        this.fragmentContainer = frameLayout;
        this.bottomLayout = linearLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching, when asked, happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.content_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentHomeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path can name the view that was not found.
        int id;
        missingId: {
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment_content_home;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            // The root must be a FrameLayout or the cast throws ClassCastException.
            return new ContentHomeBinding((FrameLayout) rootView, rootLayout, fragmentContainer, bottomLayout);
        }
        // Only reached by a break; for example, a missing bottom layout reports id/bottom_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
