package com.norvazo.calclite.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the add clock screen; it keeps only the app bar, list and search field.
 */
public final class ActivityAddClockBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final AppCompatEditText editText;

    /**
     * Root, inner layout and toolbar are accepted but not stored, so callers cannot reach them
     * through this binding.
     */
    public ActivityAddClockBinding(ConstraintLayout rootView, AppBarLayout appBar, ConstraintLayout
            layout, RecyclerView recyclerView, AppCompatEditText editText, Toolbar toolbar) {
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

}
