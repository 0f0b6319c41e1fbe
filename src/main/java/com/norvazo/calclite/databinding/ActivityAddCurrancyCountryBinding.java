package com.norvazo.calclite.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding for the add currency country screen, holding the app bar, list and search field.
 */
public final class ActivityAddCurrancyCountryBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final RecyclerView recyclerView;

    public final AppCompatEditText editText;

    /**
     * Argument order differs from ActivityAddClockBinding: recyclerView comes before layout here.
     */
    public ActivityAddCurrancyCountryBinding(ConstraintLayout rootView, AppBarLayout appBar, RecyclerView recyclerView, ConstraintLayout
            layout, AppCompatEditText editText, Toolbar toolbar) {
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.editText = editText;
    }

}
