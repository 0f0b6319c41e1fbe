// Stand-in for the caller-ID SDK's permission hook (com.calldorado, not served by any registry).
// The SDK checks its runtime permissions here; the stand-in has nothing to check.
package com.calldorado.permissions;

import android.content.Context;

public final class CalldoradoPermissionHandler {
    private CalldoradoPermissionHandler() {
    }

    public static void a(Context context) {
    }
}
