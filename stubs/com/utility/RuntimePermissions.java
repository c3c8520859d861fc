// Stand-in for the utility library's permission checks, which cannot be had: asks the platform.
package com.utility;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class RuntimePermissions {

    /** True when fine or coarse location is granted. */
    public static boolean checkAccessLocationPermission(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
