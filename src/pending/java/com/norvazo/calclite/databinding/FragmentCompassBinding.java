package com.norvazo.calclite.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norvazo.calclite.Utility.AccelerometerView;
import com.norvazo.calclite.Utility.CompassView2;

/**
 * Binds the compass screen to its two custom views, an image and a heading label.
 */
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
     * accelerometerView and compassView are custom classes from the Utility package, so this
     * binding depends on that package.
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

    /**
     * Returns the RelativeLayout given at construction.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
