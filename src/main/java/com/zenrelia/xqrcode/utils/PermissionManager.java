/*
 * Keeps one lazily created instance, built on the first getInstance call, that forwards location
 * permission checks to RuntimePermissions.
 */
package com.zenrelia.xqrcode.utils;

import android.content.Context;

import com.utility.RuntimePermissions;

public class PermissionManager {

    private static PermissionManager instance;

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    public boolean hasLocationPermission(Context context) {
        return RuntimePermissions.checkAccessLocationPermission(context);
    }
}
