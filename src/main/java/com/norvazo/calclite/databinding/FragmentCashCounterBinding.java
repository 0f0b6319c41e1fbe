package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

/**
 * Binds the cash counter screen (fragment_cash_counter). The denomination rows are added by the
 * fragment into notesContent and expandableContent.
 */
public final class FragmentCashCounterBinding implements ViewBinding {
    /**
     * The root of fragment_cash_counter; bind casts the inflated view to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final LinearLayout clShare;
    @NonNull
    public final Button collapseButton;
    @NonNull
    public final Button expandButton;
    @NonNull
    public final LinearLayout expandableContent;
    @NonNull
    public final TextView expandableHeader;
    /**
     * Typed as plain View, so this field allows any view type for expandable_section.
     */
    @NonNull
    public final View expandableSection;
    @NonNull
    public final LinearLayout notesContent;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout savelayout;
    @NonNull
    public final Button shareButton;
    /**
     * A ProgressBar, despite the overlay name; callers can use only the ProgressBar API on it.
     */
    @NonNull
    public final ProgressBar shareOverlay;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView wordsText;

    private FragmentCashCounterBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
            @NonNull LinearLayout clShare, @NonNull Button collapseButton,
            @NonNull Button expandButton, @NonNull LinearLayout expandableContent,
            @NonNull TextView expandableHeader, @NonNull View expandableSection,
            @NonNull LinearLayout notesContent, @NonNull Button saveButton,
            @NonNull LinearLayout savelayout, @NonNull Button shareButton,
            @NonNull ProgressBar shareOverlay, @NonNull TextView totalText,
            @NonNull TextView wordsText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.clShare = clShare;
        this.collapseButton = collapseButton;
        this.expandButton = expandButton;
        this.expandableContent = expandableContent;
        this.expandableHeader = expandableHeader;
        this.expandableSection = expandableSection;
        this.notesContent = notesContent;
        this.saveButton = saveButton;
        this.savelayout = savelayout;
        this.shareButton = shareButton;
        this.shareOverlay = shareOverlay;
        this.totalText = totalText;
        this.wordsText = wordsText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate method; a null parent is allowed only with attachToParent false,
     * since a true value calls parent.addView.
     */
    @NonNull
    public static FragmentCashCounterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind gets the layout root; attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.fragment_cash_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id being looked up, so the exception names the first missing view.
     */
    @NonNull
    public static FragmentCashCounterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checks run in field order; a null exits the block at once, and later views are
            // not looked up.
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.cl_share;
            LinearLayout clShare = ViewBindings.findChildViewById(rootView, id);
            if (clShare == null) {
                break missingId;
            }
            id = R.id.collapse_button;
            Button collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }
            id = R.id.expand_button;
            Button expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            id = R.id.expandable_content;
            LinearLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
            if (expandableContent == null) {
                break missingId;
            }
            id = R.id.expandable_header;
            TextView expandableHeader = ViewBindings.findChildViewById(rootView, id);
            if (expandableHeader == null) {
                break missingId;
            }
            id = R.id.expandable_section;
            View expandableSection = ViewBindings.findChildViewById(rootView, id);
            if (expandableSection == null) {
                break missingId;
            }
            id = R.id.notes_content;
            LinearLayout notesContent = ViewBindings.findChildViewById(rootView, id);
            if (notesContent == null) {
                break missingId;
            }
            id = R.id.save_button;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.savelayout;
            LinearLayout savelayout = ViewBindings.findChildViewById(rootView, id);
            if (savelayout == null) {
                break missingId;
            }
            id = R.id.share_button;
            Button shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }
            id = R.id.share_overlay;
            ProgressBar shareOverlay = ViewBindings.findChildViewById(rootView, id);
            if (shareOverlay == null) {
                break missingId;
            }
            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }
            id = R.id.words_text;
            TextView wordsText = ViewBindings.findChildViewById(rootView, id);
            if (wordsText == null) {
                break missingId;
            }
            // All fifteen lookups succeeded. The cast requires the layout root to be a
            // FrameLayout; any other root type throws ClassCastException.
            return new FragmentCashCounterBinding((FrameLayout) rootView, cancelButton, clShare, collapseButton,
                    expandButton, expandableContent, expandableHeader, expandableSection, notesContent, saveButton,
                    savelayout, shareButton, shareOverlay, totalText, wordsText);
        }
        // Reached only after a break, with id set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
