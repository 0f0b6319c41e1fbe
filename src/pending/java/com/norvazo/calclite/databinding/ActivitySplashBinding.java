package com.norvazo.calclite.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no stored views; nothing can be reached through it.
 */
public final class ActivitySplashBinding implements ViewBinding {

    public ActivitySplashBinding() {
    }

}
