package com.norvazo.calclite.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no stored views.
 */
public final class CurrancyWidgetLayoutBinding implements ViewBinding {

    public CurrancyWidgetLayoutBinding() {
    }
}
