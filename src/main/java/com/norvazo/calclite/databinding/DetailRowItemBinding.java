/*
 * Inflates the detail row layout and binds its RelativeLayout root to four text views, first_text
 * to fourth_text, checked in that order. There is only a parentless inflate, and any missing view
 * stops it with an exception naming that view.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvazo.calclite.R;

public final class DetailRowItemBinding implements ViewBinding {

    public final RelativeLayout rootLayout;

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Arguments map in order to firstText through fourthText.
     */
    public DetailRowItemBinding(RelativeLayout layout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootLayout = layout;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
        this.fourthText = textView4;
    }

    public static DetailRowItemBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes do not become layout parameters,
        // and the row is not attached; the caller places it.
        View rootLayout = inflater.inflate(R.layout.detail_row_item, null, false);
        // Updated before every lookup so that, when a check fails, it still holds the id that
        // returned null.
        int resourceId = R.id.first_text;
        TextView first = (TextView) ViewBindings.findChildViewById(rootLayout, resourceId);
        if (first != null) {
            resourceId = R.id.second_text;
            TextView second = (TextView) ViewBindings.findChildViewById(rootLayout, resourceId);
            if (second != null) {
                resourceId = R.id.third_text;
                TextView third = (TextView) ViewBindings.findChildViewById(rootLayout, resourceId);
                if (third != null) {
                    resourceId = R.id.fourth_text;
                    TextView fourth = (TextView) ViewBindings.findChildViewById(rootLayout, resourceId);
                    if (fourth != null) {
                        // A root that is not a RelativeLayout throws ClassCastException at this
                        // cast.
                        return new DetailRowItemBinding((RelativeLayout) rootLayout, first, second, third, fourth);
                    }
                }
            }
        }

        // For example, if only the third view is missing, the message ends in id/third_text.
        String resourceName = rootLayout.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
