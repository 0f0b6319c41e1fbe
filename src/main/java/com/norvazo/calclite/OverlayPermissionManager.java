/*
 * Final, empty class that holds no state and cannot be subclassed.
 */
package com.norvazo.calclite;

public final class OverlayPermissionManager {
}
