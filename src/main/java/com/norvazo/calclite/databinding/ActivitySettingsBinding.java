package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import com.norvazo.calclite.R;

/**
 * Binding of the settings screen (activity_settings); the other rows are found by id in SettingsActivity.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView; bind passes the root for both.
     */
    @NonNull
    public final LinearLayout settingActivity;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView isRound;
    @NonNull
    public final RelativeLayout RRound;
    @NonNull
    public final RelativeLayout RChangeTheme;
    @NonNull
    public final RelativeLayout adsConsent;
    @NonNull
    public final RelativeLayout shareConsent;

    private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout settingActivity, @NonNull AppBarLayout appBar, @NonNull TextView isRound, @NonNull RelativeLayout RRound, @NonNull RelativeLayout RChangeTheme, @NonNull RelativeLayout adsConsent, @NonNull RelativeLayout shareConsent) {
        this.rootView = rootView;
        this.settingActivity = settingActivity;
        this.appBar = appBar;
        this.isRound = isRound;
        this.RRound = RRound;
        this.RChangeTheme = RChangeTheme;
        this.adsConsent = adsConsent;
        this.shareConsent = shareConsent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false and added by hand, so bind gets the layout root. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the layout by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in a fixed order; the first null leaves the block with id still set to
            // that view, so later views are not checked.
            id = R.id.app_bar; AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id); if (appBar == null) break missingId;
            id = R.id.is_round; TextView isRound = ViewBindings.findChildViewById(rootView, id); if (isRound == null) break missingId;
            id = R.id.RRound; RelativeLayout RRound = ViewBindings.findChildViewById(rootView, id); if (RRound == null) break missingId;
            id = R.id.RChangeTheme; RelativeLayout RChangeTheme = ViewBindings.findChildViewById(rootView, id); if (RChangeTheme == null) break missingId;
            id = R.id.ads_consent; RelativeLayout adsConsent = ViewBindings.findChildViewById(rootView, id); if (adsConsent == null) break missingId;
            id = R.id.share_consent; RelativeLayout shareConsent = ViewBindings.findChildViewById(rootView, id); if (shareConsent == null) break missingId;
            // The root is passed twice, as rootView and as settingActivity; the cast requires the
            // layout root to be a LinearLayout.
            return new ActivitySettingsBinding((LinearLayout) rootView, (LinearLayout) rootView, appBar, isRound, RRound, RChangeTheme, adsConsent, shareConsent);
        }
        // Reached only after a break, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
