/*
 * Binds the fragment_world_clock layout and gives callers the date text, the time text and the
 * clock list RecyclerView. inflate builds the layout, adds it to parent when asked, then calls
 * bind. bind checks four ids in order (date_text, getTime, time_text, clock_list) and throws,
 * naming the first one that is absent. Only three of the views it finds are passed to the
 * constructor and kept.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

public final class FragmentWorldClockBinding implements ViewBinding {
    /**
     * Filled from the constructor's recyclerView parameter; bind finds it by the id clock_list.
     */
    @NonNull
    public final RecyclerView clockList;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView timeText;

    /**
     * The argument order is root, date, time, list, which differs from the field declaration
     * order; bind's call follows this constructor, not the fields.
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWorldClockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it.
        View root = inflater.inflate(R.layout.fragment_world_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The TextClock getTime must be present but is not kept, as in WorldClockFragment.
     */
    @NonNull
    public static FragmentWorldClockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.date_text;
            AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // A failure here reports getTime even when time_text or clock_list is also missing,
            // since the checks after it never run.
            id = R.id.getTime;
            TextClock getTime = ViewBindings.findChildViewById(rootView, id);
            if (getTime == null) {
                break missingId;
            }
            id = R.id.time_text;
            AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            id = R.id.clock_list;
            RecyclerView clockList = ViewBindings.findChildViewById(rootView, id);
            if (clockList == null) {
                break missingId;
            }
            // getTime is dropped at this point, and the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentWorldClockBinding((ConstraintLayout) rootView, dateText, timeText,
                    clockList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
