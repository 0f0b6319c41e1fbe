/*
 * Inflates the subscription detected dialog layout and checks seven child views by id in turn,
 * from the checkImage animation to sup_title, nesting each check inside the success of the one
 * before. Only the ConstraintLayout root is kept, so the dialog's code has to find those children
 * again itself.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norvazo.calclite.R;

public final class DialogSubscriptionDetectedBinding implements ViewBinding {

    /**
     * The only stored view; none of the checked children can be reached through this binding.
     */
    public final ConstraintLayout rootLayout;

    public DialogSubscriptionDetectedBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root is not attached and its own layout_ attributes yield no
     * layout parameters.
     */
    public static DialogSubscriptionDetectedBinding inflate(LayoutInflater inflater) {
        View rootLayout = inflater.inflate(R.layout.dialog_subscription_detected, null, false);
        // Starts on the first id and is moved ahead before each further lookup, so it names
        // whichever check failed.
        int resourceId = R.id.checkImage;
        // The lookups pass the id constants directly and resourceId only serves the error message,
        // so the two must be kept in step when ids change.
        LottieAnimationView checkImage = (LottieAnimationView)ViewBindings.findChildViewById(rootLayout, R.id.checkImage);
        if (checkImage != null) {
            resourceId = R.id.subscriptionTitleText;
            AppCompatTextView subscriptionTitleText = (AppCompatTextView)ViewBindings.findChildViewById(rootLayout, R.id.subscriptionTitleText);
            if (subscriptionTitleText != null) {
                resourceId = R.id.subscriptionImageView;
                ImageView subscriptionImageView = (ImageView)ViewBindings.findChildViewById(rootLayout, R.id.subscriptionImageView);
                if (subscriptionImageView != null) {
                    resourceId = R.id.subscriptionCardView;
                    CardView subscriptionCardView = (CardView)ViewBindings.findChildViewById(rootLayout, R.id.subscriptionCardView);
                    if (subscriptionCardView != null) {
                        resourceId = R.id.premium;
                        AppCompatTextView premium = (AppCompatTextView)ViewBindings.findChildViewById(rootLayout, R.id.premium);
                        if (premium != null) {
                            resourceId = R.id.refer;
                            TextView refer = (TextView)ViewBindings.findChildViewById(rootLayout, R.id.refer);
                            if (refer != null) {
                                resourceId = R.id.sup_title;
                                AppCompatTextView tv = (AppCompatTextView)ViewBindings.findChildViewById(rootLayout, R.id.sup_title);
                                if (tv != null) {
                                    // All seven were found; a root that is not a ConstraintLayout
                                    // throws ClassCastException here.
                                    return new DialogSubscriptionDetectedBinding((ConstraintLayout)rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with only the refer text missing, the name ends in id/refer.
        String name = rootLayout.getResources().getResourceName(resourceId);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }


}
