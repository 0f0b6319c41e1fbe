// Stand-in for the caller-ID SDK's logger (com.calldorado, not served by any registry).
package com.calldorado.log;

import android.util.Log;

public final class B5B {
    private B5B() {
    }

    public static void k(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
