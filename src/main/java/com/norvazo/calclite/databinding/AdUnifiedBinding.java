package com.norvazo.calclite.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no stored views but its root.
 */
public final class AdUnifiedBinding implements ViewBinding {

    public final View rootLayout;

    public AdUnifiedBinding(View rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
