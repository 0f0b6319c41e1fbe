/*
 * Wraps a CardView root and returns it from getRoot, as ViewBinding requires; with a private
 * constructor, only this class can make an instance.
 */
package com.norvazo.calclite.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class WorldClockItemFragBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    private WorldClockItemFragBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

}
