/*
 * Binds the fragment_compass layout. inflate builds it and hands the root to bind, which finds the
 * accelerometer view, compass image, compass view and heading text by id and stores them in one
 * instance. Lookups run in that order and stop at the first missing id, which the thrown exception
 * names. getRoot returns the RelativeLayout root.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;
import com.norvazo.calclite.Utility.AccelerometerView;
import com.norvazo.calclite.Utility.CompassView2;

public final class FragmentCompassBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AccelerometerView accelerometerView;
    @NonNull
    public final AppCompatImageView compassImage;
    @NonNull
    public final CompassView2 compassView;
    @NonNull
    public final AppCompatTextView headingText;

    /**
     * Arguments are positional and must match the order in bind's new call.
     */
    public FragmentCompassBinding(@NonNull RelativeLayout rootView, @NonNull AccelerometerView accelerometerView,
                                   @NonNull AppCompatImageView compassImage, @NonNull CompassView2 compassView,
                                   @NonNull AppCompatTextView headingText) {
        this.rootView = rootView;
        this.accelerometerView = accelerometerView;
        this.compassImage = compassImage;
        this.compassView = compassView;
        this.headingText = headingText;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, as addView is called on it; the
     * inflation step itself never attaches.
     */
    @NonNull
    public static FragmentCompassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_compass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompassBinding bind(@NonNull View rootView) {
        int id;
        // A break from any check skips the return and falls through to the exception, with id
        // holding the id that failed.
        missingId: {
            id = R.id.accelerometer_view;
            AccelerometerView accelerometerView = ViewBindings.findChildViewById(rootView, id);
            if (accelerometerView == null) {
                break missingId;
            }
            id = R.id.compass_image;
            AppCompatImageView compassImage = ViewBindings.findChildViewById(rootView, id);
            if (compassImage == null) {
                break missingId;
            }
            id = R.id.compass_view;
            // The view under compass_view must be a CompassView2; findChildViewById returns it
            // typed by this assignment, so a different view class under that id fails with
            // ClassCastException.
            CompassView2 compassView = ViewBindings.findChildViewById(rootView, id);
            if (compassView == null) {
                break missingId;
            }
            id = R.id.heading_text;
            AppCompatTextView headingText = ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so a layout with another root type fails here.
            return new FragmentCompassBinding((RelativeLayout) rootView, accelerometerView,
                    compassImage, compassView, headingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
