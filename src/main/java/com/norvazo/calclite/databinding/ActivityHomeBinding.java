/*
 * Binds the home layout, whose root DrawerLayout holds an included app bar and a NavigationView.
 * bind finds the include and binds it through AppBarHomeBinding, which in turn binds the home
 * content, then finds the navigation view, so one call here builds the nested bindings down the
 * tree.
 */
package com.norvazo.calclite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.norvazo.calclite.R;

public final class ActivityHomeBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    /**
     * A nested binding rather than a view, giving typed access to the app bar's own children.
     */
    public final AppBarHomeBinding appBarHome;

    public final DrawerLayout navigationDrawer;

    public final NavigationView navigationView;

    /**
     * The root is the drawer itself, so drawerLayout and navigationDrawer are the same view.
     */
    public ActivityHomeBinding(DrawerLayout drawerLayout, AppBarHomeBinding appBarHome,
                               DrawerLayout navigationDrawer, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.appBarHome = appBarHome;
        this.navigationDrawer = navigationDrawer;
        this.navigationView = navigationView;
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_home;
            // Looked up as a plain View because only its children matter; they are bound on the
            // next step.
            View appBarHome = ViewBindings.findChildViewById(rootView, id);
            if (appBarHome == null) {
                break missingId;
            }
            // A missing child inside the app bar makes AppBarHomeBinding.bind throw here, before
            // navigation_view is even looked up, and the message then names that inner id.
            AppBarHomeBinding binding_appBarHome = AppBarHomeBinding.bind(appBarHome);
            // Taken from the root by cast, not looked up, so it never triggers the missing id
            // path; a root of another type throws ClassCastException.
            DrawerLayout navigationDrawer = (DrawerLayout) rootView;
            id = R.id.navigation_view;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            return new ActivityHomeBinding((DrawerLayout) rootView, binding_appBarHome, navigationDrawer, navigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
