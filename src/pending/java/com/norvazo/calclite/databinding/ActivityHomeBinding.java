package com.norvazo.calclite.databinding;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding for the home screen; appBarHome nests the app bar and content bindings.
 */
public final class ActivityHomeBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    public final AppBarHomeBinding appBarHome;

    public final DrawerLayout navigationDrawer;

    /**
     * The navigation view is accepted but not stored.
     */
    public ActivityHomeBinding(DrawerLayout drawerLayout, AppBarHomeBinding appBarHome,
                               DrawerLayout navigationDrawer, NavigationView navigationView) {
        this.drawerLayout = drawerLayout;
        this.appBarHome = appBarHome;
        this.navigationDrawer = navigationDrawer;
    }

}
