// Stand-in for the utility library's helpers, which cannot be had: built on Android's own APIs.
package com.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilsLib {

    /** Formats a time in the device's zone with the given pattern. */
    public static String getDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
