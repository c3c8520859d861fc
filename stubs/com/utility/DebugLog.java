// Stand-in for the utility library's logger, which cannot be had: writes to android.util.Log.
package com.utility;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "XQRCode";

    public static void loge(Object message) {
        if (message instanceof Throwable) {
            Log.e(TAG, "", (Throwable) message);
        } else {
            Log.e(TAG, String.valueOf(message));
        }
    }

    public static void logd(String message) {
        Log.d(TAG, message);
    }
}
