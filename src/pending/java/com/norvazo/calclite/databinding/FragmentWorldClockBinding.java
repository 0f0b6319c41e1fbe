package com.norvazo.calclite.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the world clock screen: a list of clocks plus date and time labels.
 */
public final class FragmentWorldClockBinding implements ViewBinding {
    @NonNull
    public final RecyclerView clockList;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * The RecyclerView parameter is named recyclerView but is stored in clockList, and it comes
     * last even though clockList is declared first.
     */
    public FragmentWorldClockBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatTextView dateText,
                                      @NonNull AppCompatTextView timeText,
                                      @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.timeText = timeText;
        this.clockList = recyclerView;
    }

    /**
     * Returns the ConstraintLayout given at construction.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
