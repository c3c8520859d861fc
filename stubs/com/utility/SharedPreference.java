// Stand-in for the utility library's preference store, which cannot be had: Android's SharedPreferences.
package com.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreference {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("utility_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
