package com.norvazo.calclite;

import android.Manifest;
import android.content.pm.PackageManager;

import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Android grants the normal permissions that the manifest requests when the app is installed;
 * Robolectric grants none. This shadow (robolectric.properties) answers for them as a device does.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class InstallTimePermissions extends ShadowContextImpl {
    /**
     * Only these three are granted. Every other permission falls through to Robolectric's usual
     * check, where a test must grant it itself.
     */
    private static final Set<String> NORMAL = Set.of(
            Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE);

    @Implementation
    @Override
    protected int checkCallingOrSelfPermission(String permission) {
        return NORMAL.contains(permission)
                ? PackageManager.PERMISSION_GRANTED : super.checkCallingOrSelfPermission(permission);
    }
}
