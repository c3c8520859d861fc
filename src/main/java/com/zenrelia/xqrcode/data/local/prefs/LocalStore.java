package com.zenrelia.xqrcode.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrelia.xqrcode.events.EventBus;
import com.zenrelia.xqrcode.events.EventType;

/**
 * The app's stored preferences.
 */
public class LocalStore {

    private static final String PREFS_NAME = "local_store";
    private static final String KEY_SORT_BY_DATE = "sort_by_date";

    /**
     * AppDatabase keeps one instance; the values are read and written through the static methods.
     */
    public LocalStore(Context context) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True sorts favorites by date, false by type. By date until set.
     */
    public static boolean getSortType(Context context) {
        return prefs(context).getBoolean(KEY_SORT_BY_DATE, true);
    }

    /**
     * Stores the sort type and posts SORT_TYPE_CHANGED, so lists change in their event handlers.
     */
    public static void setSortType(Context context, boolean isSortByDate) {
        prefs(context).edit().putBoolean(KEY_SORT_BY_DATE, isSortByDate).apply();
        EventBus.post(EventType.SORT_TYPE_CHANGED);
    }
}
