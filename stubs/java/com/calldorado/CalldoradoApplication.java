// Stand-in for the caller-ID SDK's process-wide object (com.calldorado, not served by any registry).
// It keeps the members by the names the app calls them: s(context) gives the one object, b its
// configs (a: the context, b: the lock around the config preferences), h the app's custom
// after-call view. No caller ID and no after-call screen: the view is only kept.
package com.calldorado;

import android.content.Context;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

public final class CalldoradoApplication {
    /** The one object in this process; made by the first s(context). */
    public static CalldoradoApplication instance;

    public final Configs b;

    /** The app's custom after-call view; null when the app hands none. */
    public CalldoradoCustomView h;

    private CalldoradoApplication(Context context) {
        b = new Configs(context.getApplicationContext());
    }

    public static synchronized CalldoradoApplication s(Context context) {
        if (instance == null) {
            instance = new CalldoradoApplication(context);
        }
        return instance;
    }

    /** The SDK's configs: they live in its preferences, read under the lock. */
    public static final class Configs {
        public final Context a;
        public final Object b = new Object();

        Configs(Context context) {
            a = context;
        }
    }
}
