// Stand-in for the utility library's helpers, which cannot be had: built on Android's own APIs.
package com.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UtilsLib {

    /** Formats a time in the device's zone with the given pattern. */
    public static String getDateTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static boolean isNetworkConnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens the mail app with the addresses, subject and body filled in. */
    public static void callEmailApplication(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent, "");
    }

    /** Opens the messaging app with the numbers and text; shows failMessage when there is none. */
    public static void sendSMS(Context context, String body, String numbers, String failMessage) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers));
        intent.putExtra("sms_body", body);
        start(context, intent, failMessage);
    }

    private static void start(Context context, Intent intent, String failMessage) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (!failMessage.isEmpty()) {
                showToast(context, failMessage);
            }
        }
    }

    /** Shows the keyboard for the focused view, or hides it. */
    public static void showOrHideKeyboard(Activity activity, boolean show) {
        View view = activity == null ? null : activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
